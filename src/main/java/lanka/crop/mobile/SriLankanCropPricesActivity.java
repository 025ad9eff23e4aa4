/*
 * Serves as the app's start screen: it reads the saved language choice, builds one of three
 * layouts with a randomly picked farmer picture, and sends the user to the vegetable, fruit,
 * essentials or spices screens. The English layout is a list whose row taps go through
 * onItemClick, while the Sinhala and Tamil layouts get their labels from string resources drawn in
 * a font loaded from assets. The layout is rebuilt on every resume, so a language picked through
 * the options menu's preferences screen shows when the user returns.
 */
package lanka.crop.mobile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Random;

import lanka.crop.mobile.preferences.EditPreferences;

public class SriLankanCropPricesActivity extends Activity implements
		AdapterView.OnItemClickListener {
	ProgressDialog pd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is built before the asset setup below; onResume calls languageChanged again
		// right after onCreate, so on first launch the layout is built twice.
		languageChanged();

		AssetManager am = this.getAssets();
		// The same AssetManager is handed to all four adapter classes before any category screen
		// can be opened; the last two calls also pass this activity.
		VegitableAdapter.getAsset(am);
		FruitAdapter.getAsset(am);
		 EssentialAdapter.getAsset(am,this);
		 SpiceAdapter.getAsset(am,this);
		 pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setMessage("Please Wait Few Seconds.....");
			pd.setIndeterminate(true);
			pd.setCancelable(true);
			
		 
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int index, long id) {
		// The index is the tapped row's position in the R.array.crop list, so that array's entries
		// must stay in the order vegetables, fruits, essentials, spices; any other index does
		// nothing.
		switch (index) {
		case 0:
			// vegitables activity
				startActivity(new Intent(this, Vegitables.class));
			break;
		case 1:
			// fruits activity
			startActivity(new Intent(this, Fruits.class));
	
			break;
		case 2:
			// essentials activity
			startActivity(new Intent(this, Essentials.class));
			break;
		case 3:
			// spices activity
			startActivity(new Intent(this, Spices.class));
			break;
		}

	}

	

	@Override
	public void onResume() {
		super.onResume();
		// Reading the preference again here lets a language changed in EditPreferences take effect
		// when the user comes back, and also picks a new random picture each time.
		languageChanged();
	}

	public void languageChanged() {
		// Any value other than exactly "Sinhala" or "Tamil", including the "unset" default when
		// nothing has been saved, falls through to the English list layout.
		String lan = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("list", "unset");
		Random random = new Random();
		// nextInt(3) returns 0, 1 or 2, one valid index for each entry of imageArr; for example 2
		// selects farmer3.
		int i = random.nextInt(3);
		int[] imageArr = { R.drawable.farmer, R.drawable.farmer2,
				R.drawable.farmer3 };
		if (lan.equals("Sinhala")) {
			// Each branch calls setContentView before its findViewById lookups, since those only
			// find views in the layout currently set.
			setContentView(R.layout.mainsinhala);
			ImageView image = (ImageView) findViewById(R.id.imageView1);
			image.setImageResource(imageArr[i]);
			TextView text_vegetable = (TextView) findViewById(R.id.vegetable);
			
			TextView text_fruit = (TextView) findViewById(R.id.fruit);
			TextView text_ess = (TextView) findViewById(R.id.ess);
			TextView text_spices = (TextView) findViewById(R.id.spices);
			
			// The typeface is loaded from the assets folder on every call, so the font file must
			// be present there.
			Typeface myTypeface = Typeface.createFromAsset(getAssets(), "SinhalaFont.ttf");
			text_vegetable.setTypeface(myTypeface);
			text_vegetable.setText(getString(R.string.vegetables));
			
			text_fruit.setTypeface(myTypeface);
			text_fruit.setText(getString(R.string.fruits));
			
			text_ess.setTypeface(myTypeface);
			text_ess.setText(getString(R.string.essentials));
			
			text_spices.setTypeface(myTypeface);
			text_spices.setText(getString(R.string.spices));

		} else if (lan.equals("Tamil")) {
			setContentView(R.layout.maintamil);
			ImageView image = (ImageView) findViewById(R.id.imageView1);
			image.setImageResource(imageArr[i]);
			TextView text_vegetable = (TextView) findViewById(R.id.vegetable);
			
			TextView text_fruit = (TextView) findViewById(R.id.fruit);
			TextView text_ess = (TextView) findViewById(R.id.ess);
			TextView text_spices = (TextView) findViewById(R.id.spices);
			
			Typeface myTypeface = Typeface.createFromAsset(getAssets(), "SinhalaFont.ttf");
			text_vegetable.setTypeface(myTypeface);
			text_vegetable.setText(getString(R.string.vegetables_tamil));
			
			text_fruit.setTypeface(myTypeface);
			text_fruit.setText(getString(R.string.fruits_tamil));
			
			text_ess.setTypeface(myTypeface);
			text_ess.setText(getString(R.string.essentials_tamil));
			
			text_spices.setTypeface(myTypeface);
			text_spices.setText(getString(R.string.spices_tamil));
		} else {
			setContentView(R.layout.main);
			ImageView image = (ImageView) findViewById(R.id.imageView1);
			image.setImageResource(imageArr[i]);
			// Only this English layout uses a list with a click listener; the Sinhala and Tamil
			// branches set no listener here.
			ListView ItemChoose = (ListView) findViewById(R.id.crop_models);
			final ListAdapter ListElementArrayadapter = new ArrayAdapter(this,
					R.layout.menu_item, getResources().getStringArray(
							R.array.crop));

			ItemChoose.setAdapter(ListElementArrayadapter);
			// This is what does something when an item in the list is pressed.
			ItemChoose.setOnItemClickListener(this);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 and 2 are the values onOptionsItemSelected switches on, so both places must
		// change together.
		menu.add(Menu.NONE, 1, 0, "Select Your Language").setIcon(R.drawable.misc)
				.setAlphabeticShortcut('e');
		menu.add(Menu.NONE, 2, 0, "About Us").setIcon(R.drawable.misc);

		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		Intent i;

		switch (item.getItemId()) {
		case 1:
			handled = true;
			i = new Intent(this, EditPreferences.class);
			startActivity(i);
			break;
		case 2:
			i = new Intent(this, about.class);
			startActivity(i);
			break;

		}
		// Ids not matched above are passed on to the default Activity handling.
		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;

	}

	/**
	 * The four onClick methods each take a single View, the signature Android requires for
	 * handlers named in a layout's android:onClick attribute, and open the same screens as
	 * onItemClick.
	 */
	public void onClickV(View v) {
		Intent i = new Intent(this, Vegitables.class);
		startActivity(i);
	}

	public void onClickF(View v) {
		Intent i = new Intent(this, Fruits.class);
		startActivity(i);
	}

	public void onClickE(View v) {
		Intent i = new Intent(this, Essentials.class);
		startActivity(i);
	}

	public void onClickS(View v) {
		Intent i = new Intent(this, Spices.class);
		startActivity(i);
	}

}
