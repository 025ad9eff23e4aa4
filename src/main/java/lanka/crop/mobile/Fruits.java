/*
 * Shows a grid of three fruits and toasts an item's price, looked up by position in string arrays.
 * languageChanged picks Sinhala, Tamil or English names from the "list" preference. It then
 * installs a new grid as the content view and attaches the price listener. onCreate calls it and
 * then swaps in a listener that toasts fixed names; onResume calls it again. Menu items open the
 * language preferences and about screens.
 */
package lanka.crop.mobile;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import lanka.crop.mobile.preferences.EditPreferences;

public class Fruits extends Activity {

	protected void onCreate(Bundle istate) {
		super.onCreate(istate);
		
		
		languageChanged();
		
		
		// Looks up the grid that languageChanged just made the content view; R.layout.fruits must
		// give it the id grid.
		GridView g3 = (GridView) findViewById(R.id.grid);
		// A view keeps only one item-click listener, so this replaces the price listener on that
		// grid with one that toasts an English name for each position.
		g3.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				

				switch (position) {
				case 0:
					Toast.makeText(Fruits.this, "Banana", Toast.LENGTH_LONG)
							.show();
					break;
				case 1:
					Toast.makeText(Fruits.this, "Papaya", Toast.LENGTH_LONG)
							.show();
					break;
				case 2:
					Toast.makeText(Fruits.this, "Kekiri", Toast.LENGTH_LONG)
							.show();
					break;
				default:
					Toast.makeText(Fruits.this, "No Item Clicked", Toast.LENGTH_LONG)
							.show();
				}

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Builds a new grid, with the price listener, each time the activity resumes, so a
		// language picked in EditPreferences appears on return.
		languageChanged();

		
		
		
	}
	
	
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 1, 0,"Select Your Language").setIcon(R.drawable.misc).setAlphabeticShortcut('e');
		menu.add(Menu.NONE, 2, 0,"About Us" ).setIcon(R.drawable.misc);
       return super.onCreateOptionsMenu(menu);
     }
	
	/**
	 * Both known ids start their activity and then, like any other id, leave the return value to
	 * the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
		

	     switch (item.getItemId()) {
	     case 1:
	          // Launch the preferences activity using an intent
	          startActivity(new Intent(Fruits.this, EditPreferences.class));
	          break;
	        case 2:
	          // Launch the about activity using an intent
	          startActivity(new Intent(Fruits.this, about.class));
	          break;
	     }
	      return super.onOptionsItemSelected(item);
	     
	}
	
	
	public void languageChanged(){
		
		GridView gridView = (GridView) getLayoutInflater().inflate(
				R.layout.fruits, null);
		String language;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Fruits.this);
		// A missing or unknown value falls through to the English names.
		language = settings.getString("list", "<unset>");
		
		if (language.equals("Sinhala")){
			// Positions 0 to 2 must match the order of fruit_items and fruit_items_prices, since
			// getResult indexes both arrays by position.
			gridView.setAdapter(new FruitAdapter(
					new FruitItem(getString(R.string.banana), R.drawable.banana),
					new FruitItem(getString(R.string.papaya), R.drawable.papaya),
					new FruitItem(getString(R.string.papay), R.drawable.papay)));}
		else if (language.equals("Tamil")){
			gridView.setAdapter(new FruitAdapter(
					new FruitItem(getString(R.string.banana_tamil), R.drawable.banana)	,
					new FruitItem(getString(R.string.papaya_tamil), R.drawable.papaya),
					new FruitItem(getString(R.string.papay_tamil), R.drawable.papay)));}		
		else {
		
			gridView.setAdapter(new FruitAdapter(
					new FruitItem("Banana", R.drawable.banana),
					new FruitItem("Papaya", R.drawable.papaya),
					new FruitItem("Kekiri", R.drawable.papay)));}
		

		
		setContentView(gridView);

		GridView g = (GridView) findViewById(R.id.grid);
		g.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// Each tapped position goes to getResult; an exception thrown there is caught, and
				// then no toast shows.
				switch (position) {
				case 0:
		
					try{
					String resultString = getResult(0);
					Toast.makeText(Fruits.this, resultString,
							Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				case 1:
					
					try{
					String resultString1 = getResult(1);
					Toast.makeText(Fruits.this, resultString1,
							Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				case 2:
					
					try{
					String resultString3 = getResult(2);
					Toast.makeText(Fruits.this, resultString3,
							Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				default:
					Toast.makeText(Fruits.this, "No Item Clicked", Toast.LENGTH_LONG)
							.show();
				}

			}
		});
	}
	
	

	/**
	 * Returns three lines built from entry position of the two parallel arrays; for example,
	 * position 1 gives the second name and the second price. An index past the end of either array
	 * throws.
	 */
	private String getResult(int position) {
		
		String Location = "Dambulla"; // This is hard coded as Dambulla 
		

		Resources res = getResources();
		String[] fruit_val = res.getStringArray(R.array.fruit_items);
																
		String[] fruit_val_prices = res
				.getStringArray(R.array.fruit_items_prices);
		
		
		String resultString = "";
		String resultItem = "";
		
		resultItem = fruit_val[position]; //Item's Name
		String resultItem_p = fruit_val_prices[position]; // Item's Prices
		
		
		resultString += "Item: " + resultItem + "\n"
				+ "Prices:Rs  " + resultItem_p + "\n"
				+ "Location: " + Location;

		return resultString;
	}
	
}
