/*
 * Shows vegetables as a grid of named pictures in the chosen language and reacts to taps on a
 * cell. languageChanged builds one of three lists of 25 items, all in the same order, installs the
 * grid as the screen, and attaches a tap handler keyed by grid position. Most positions show a
 * toast whose text getResult builds from two parallel string arrays, while onions and potatoes
 * open a separate screen that also depends on the language. The grid is rebuilt in onCreate and
 * again in every onResume, so a language change made through the options menu applies on return.
 */
package lanka.crop.mobile;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import lanka.crop.mobile.dialogbox.OnionDialogBox;
import lanka.crop.mobile.dialogbox.OnionDialogBox_tamil;
import lanka.crop.mobile.dialogbox.PotatoDialogBox;
import lanka.crop.mobile.dialogbox.PotatoDialogBox_tamil;
import lanka.crop.mobile.dialogbox.dialogbox;
import lanka.crop.mobile.preferences.EditPreferences;

public class Vegitables extends Activity {
	/**
	 * Holds the preference value read by the latest languageChanged call; the tap handler compares
	 * it with "Sinhala" and "Tamil" to pick the onion and potato screens.
	 */
	String language;

	@Override
	protected void onCreate(Bundle istate) {
		super.onCreate(istate);
		// onResume follows onCreate, so the grid is built twice when this screen first opens.
		languageChanged();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Ids 1 and 2 must match the cases in onOptionsItemSelected below.
		menu.add(Menu.NONE, 1, 0, "Select Your Language").setIcon(R.drawable.misc)
				.setAlphabeticShortcut('e');
		menu.add(Menu.NONE, 2, 0, "About Us").setIcon(R.drawable.misc);

		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		Intent i;

		// Id 1 opens the language preferences and id 2 the about screen; any other id goes to the
		// default Activity handling.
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
		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;

	}

	//this method change the model language in vegitables
	public void languageChanged() {
		LayoutInflater myInflator = getLayoutInflater();

		// The layout is inflated with no parent and cast directly, so its root element must itself
		// be a GridView or the cast throws ClassCastException.
		GridView myView = (GridView) myInflator.inflate(R.layout.vegitables,
				null);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Any value other than exactly "Sinhala" or "Tamil", including the "<unset>" default,
		// selects the English names.
		language = prefs.getString("list", "<unset>");

		if (language.equals("Sinhala")) {
			// Item order is what ties a cell to its tap case: position 2 is onions, 18 is potatoes
			// and 24 is tomatoes, so all three branches must keep the same 25 entries in the same
			// order.
			myView.setAdapter(new VegitableAdapter(new VegitableItem(
					getString(R.string.ashplantain),
					R.drawable.ashplantain), new VegitableItem(getString(
					R.string.beans), R.drawable.beans),
					new VegitableItem(getString(R.string.bigoniom),
							R.drawable.bigoniom), new VegitableItem(getString(
							R.string.brinjals),
							R.drawable.brinjals), new VegitableItem(getString(
							R.string.bittergourd),
							R.drawable.bittergourd), new VegitableItem(
							getString(R.string.beetroot), R.drawable.beetroot),
					new VegitableItem(getString(R.string.cabbage),
							R.drawable.cabbage), new VegitableItem(getString(
							R.string.capsicum),
							R.drawable.capsicum), new VegitableItem(
							getString(R.string.carrot), R.drawable.carrot),
					new VegitableItem(getString(R.string.cucumber),
							R.drawable.cucumber), new VegitableItem(getString(
							R.string.lime), R.drawable.lime),
					new VegitableItem(getString(R.string.bell_peper),
							R.drawable.bell_peper), new VegitableItem(
							getString(R.string.leeks),
							R.drawable.leeks), new VegitableItem(getString(
							R.string.luffa), R.drawable.luffa),
					new VegitableItem(getString(R.string.gotukola),
							R.drawable.gotukola), new VegitableItem(getString(
							R.string.longbeans),
							R.drawable.longbeans), new VegitableItem(
							getString(R.string.knolkhol),
							R.drawable.knolkhol),
					new VegitableItem(getString(R.string.murunga),
							R.drawable.murunga), new VegitableItem(getString(
							R.string.potato), R.drawable.potato),
					new VegitableItem(getString(R.string.okra),
							R.drawable.okra), new VegitableItem(getString(
							R.string.pumpkin), R.drawable.pumpkin),
					new VegitableItem(getString(R.string.radish),
							R.drawable.radish), new VegitableItem(getString(
							R.string.sweetpotato),
							R.drawable.sweetpotato), new VegitableItem(
							getString(R.string.wingbean),
							R.drawable.wingbean), new VegitableItem(
							getString(R.string.tomato),
							R.drawable.tomato)));

		} else if (language.equals("Tamil")) {

			// Same drawables and order as the Sinhala branch, with the Tamil string resources as
			// names.
			myView.setAdapter(new VegitableAdapter(new VegitableItem(
					getString(R.string.ashplantain_tamil),
					R.drawable.ashplantain), new VegitableItem(getString(
					R.string.beans_tamil), R.drawable.beans),
					new VegitableItem(getString(R.string.bigoniom_tamil),
							R.drawable.bigoniom), new VegitableItem(getString(
							R.string.brinjals_tamil),
							R.drawable.brinjals), new VegitableItem(getString(
							R.string.bittergourd_tamil),
							R.drawable.bittergourd), new VegitableItem(
							getString(R.string.beetroot_tamil),
							R.drawable.beetroot), new VegitableItem(getString(
							R.string.cabbage_tamil),
							R.drawable.cabbage), new VegitableItem(getString(
							R.string.capsicum_tamil),
							R.drawable.capsicum), new VegitableItem(
							getString(R.string.carrot_tamil),
							R.drawable.carrot), new VegitableItem(getString(
							R.string.cucumber_tamil),
							R.drawable.cucumber), new VegitableItem(getString(
							R.string.lime_tamil), R.drawable.lime),
					new VegitableItem(getString(R.string.bell_peper_tamil),
							R.drawable.bell_peper), new VegitableItem(
							getString(R.string.leeks_tamil),
							R.drawable.leeks), new VegitableItem(getString(
							R.string.luffa_tamil), R.drawable.luffa),
					new VegitableItem(getString(R.string.gotukola_tamil),
							R.drawable.gotukola), new VegitableItem(
							getString(R.string.longbeans_tamil),
							R.drawable.longbeans), new VegitableItem(
							getString(R.string.knolkhol_tamil),
							R.drawable.knolkhol), new VegitableItem(
							getString(R.string.murunga_tamil),
							R.drawable.murunga), new VegitableItem(getString(
							R.string.potatoL_tamil),
							R.drawable.potato), new VegitableItem(getString(
							R.string.okra_tamil), R.drawable.okra),
					new VegitableItem(getString(R.string.pumpkin_tamil),
							R.drawable.pumpkin), new VegitableItem(
							getString(R.string.radish_tamil),
							R.drawable.radish), new VegitableItem(getString(
							R.string.sweetpotato_tamil),
							R.drawable.sweetpotato), new VegitableItem(
							getString(R.string.wingbean_tamil),
							R.drawable.wingbean), new VegitableItem(getString(
							R.string.tomato_tamil),
							R.drawable.tomato)));

		} else {
			// English names are literal strings here instead of resources; the drawables and their
			// order match the other two branches.
			myView.setAdapter(new VegitableAdapter(new VegitableItem(
					"Ash-Plantains", R.drawable.ashplantain), new VegitableItem(
					"Beans", R.drawable.beans), new VegitableItem("Onions",
					R.drawable.bigoniom), new VegitableItem("Brinjals",
					R.drawable.brinjals), new VegitableItem(
					"Bitter Gourds", R.drawable.bittergourd),
					new VegitableItem("Beetroot", R.drawable.beetroot),
					new VegitableItem("Cabbage", R.drawable.cabbage),
					new VegitableItem("Capsicum", R.drawable.capsicum),
					new VegitableItem("Carrot", R.drawable.carrot),
					new VegitableItem("Cucumber", R.drawable.cucumber),
					new VegitableItem("Lime", R.drawable.lime),
					new VegitableItem("Maize", R.drawable.bell_peper),
					new VegitableItem("Leeks", R.drawable.leeks),
					new VegitableItem("Luffa", R.drawable.luffa),
					new VegitableItem("Gotukola", R.drawable.gotukola),
					new VegitableItem("Long Beans", R.drawable.longbeans),
					new VegitableItem("knolkhol", R.drawable.knolkhol),
					new VegitableItem("Murunga", R.drawable.murunga),
					new VegitableItem("Potatos", R.drawable.potato),
					new VegitableItem("Okra", R.drawable.okra), new VegitableItem(
							"Pumpkin", R.drawable.pumpkin), new VegitableItem(
							"Radish", R.drawable.radish), new VegitableItem(
							"Sweet Potatos", R.drawable.sweetpotato),
					new VegitableItem("Wing Beans", R.drawable.wingbean),
					new VegitableItem("Tomatos", R.drawable.tomato)));

		}

		// The grid becomes the whole content view, replacing any grid set by an earlier call.
		setContentView(myView);

		// Looked up only after setContentView, because findViewById searches the layout currently
		// set; the tap handler is attached to this view.
		GridView newView =(GridView) findViewById(R.id.grid2);
	
		// Recreated on every languageChanged call. It reads the field language when a cell is tapped,
		// not when the listener is built.
		OnItemClickListener mMessageClickedHandler = new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// position counts cells from 0 in adapter order, so case numbers must track the
				// item lists above.
				switch (position) {
				case 0:
					// show_asplantain
					try {
						// getResult indexes its arrays with this number; if it throws, for example
						// because an array is shorter than the position, the empty catch drops the
						// error and no toast appears.
						String ashplandainsResult = getResult(0);
						Toast.makeText(Vegitables.this, ashplandainsResult,
								Toast.LENGTH_LONG).show();

					} catch (Exception e) {
					}

					break;

				case 1:

					// show beans details
					try {
						String beanResult = getResult(1);
						Toast.makeText(Vegitables.this, beanResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
					// show onion details
				case 2:
					// Onions open a dedicated screen per language instead of a toast, chosen by
					// the language value at the moment of the tap.
					if (language.equals("Sinhala")) {
						Intent i = new Intent(Vegitables.this,
								OnionDialogBox.class);
						startActivity(i);
					} else if (language.equals("Tamil")) {
						Intent i = new Intent(Vegitables.this,
								OnionDialogBox_tamil.class);
						startActivity(i);
					} else {
						// In English, onions and potatoes both start the same dialogbox class, and
						// the selected_item extra is the only difference between the two launches.
						Intent i = new Intent(Vegitables.this,
								dialogbox.class);
						i.putExtra("selected_item", "onions");

						startActivity(i);
					}
					break;
				// Cases 3 to 24, apart from 18, follow the same pattern as cases 0 and 1:
				// getResult with the case number, then a long toast.
				case 3:
					// show brinjals details
					try {
						String brinjalResult = getResult(3);
						Toast.makeText(Vegitables.this, brinjalResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 4:
					// show bittergourd details
					try {
						String bittergourdResult = getResult(4);
						Toast.makeText(Vegitables.this, bittergourdResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 5:
					// show beetroot details
					try {
						String beetrootResult = getResult(5);
						Toast.makeText(Vegitables.this, beetrootResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 6:
					// show cabbage details
					try {
						String cabbageResult = getResult(6);
						Toast.makeText(Vegitables.this, cabbageResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 7:
					// show capsicum details
					try {
						String capsicumResult = getResult(7);
						Toast.makeText(Vegitables.this, capsicumResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 8:
					// show carrot details
					try {
						String carrotResult = getResult(8);
						Toast.makeText(Vegitables.this, carrotResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 9:
					// show cucumber details
					try {
						String cucumberResult = getResult(9);
						Toast.makeText(Vegitables.this, cucumberResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 10:
					// show lime details
					try {
						String limeResult = getResult(10);
						Toast.makeText(Vegitables.this, limeResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 11:
					// show maize details
					try {
						String maizeResult = getResult(11);
						Toast.makeText(Vegitables.this, maizeResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 12:
					// show leeks details
					try {
						String leekResult = getResult(12);
						Toast.makeText(Vegitables.this, leekResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 13:
					// show luffa details
					try {
						String luffaResult = getResult(13);
						Toast.makeText(Vegitables.this, luffaResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 14:
					// show gotukola details
					try {
						String gotukolaResult = getResult(14);
						Toast.makeText(Vegitables.this, gotukolaResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 15:
					// show longbeans details
					try {
						String longbeansResult = getResult(15);
						Toast.makeText(Vegitables.this, longbeansResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 16:
					// show kanolkhol details
					try {
						String kanolkholResult = getResult(16);
						Toast.makeText(Vegitables.this, kanolkholResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 17:
					// show murunga details
					try {
						String murungaResult = getResult(17);
						Toast.makeText(Vegitables.this, murungaResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 18:
					// show potatos details
					if (language.equals("Sinhala")) {
						Intent i = new Intent(Vegitables.this,
								PotatoDialogBox.class);
						startActivity(i);
					} else if (language.equals("Tamil")) {
						Intent i = new Intent(Vegitables.this,
								PotatoDialogBox_tamil.class);
						startActivity(i);
					} else {
						Intent i = new Intent(Vegitables.this,
								dialogbox.class);
						i.putExtra("selected_item", "potato");

						startActivity(i);
					}

					break;

				case 19:
					// show okra details
					try {
						String okraResult = getResult(19);
						Toast.makeText(Vegitables.this, okraResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 20:
					// show pampkin details
					try {
						String pampkinResult = getResult(20);
						Toast.makeText(Vegitables.this, pampkinResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;

				case 21:
					// show radish details
					try {
						String radishResult = getResult(21);
						Toast.makeText(Vegitables.this, radishResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 22:
					// show sweetpotatos details
					try {
						String sweetpotatosResult = getResult(22);
						Toast.makeText(Vegitables.this, sweetpotatosResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 23:
					// show wingbeans details
					try {
						String wingbeansResult = getResult(23);
						Toast.makeText(Vegitables.this, wingbeansResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				case 24:
					// show tomatos details
					try {
						String tomatsResult = getResult(24);
						Toast.makeText(Vegitables.this, tomatsResult, Toast.LENGTH_LONG)
								.show();
					} catch (Exception e) {
					}

					break;
				// Reached for any position without a case above.
				default:

					Toast.makeText(Vegitables.this, "No Item Selected", Toast.LENGTH_LONG)
							.show();

					break;

				}

			}
		};

		// Each call installs a new listener, replacing the one set by the previous call.
		newView.setOnItemClickListener(mMessageClickedHandler);
	}

	

	@Override
	protected void onResume() {
		// Rebuilding here picks up a language saved in EditPreferences while that screen was on
		// top of this one.
		super.onResume();
		languageChanged();
	}

	/**
	 * Builds a three-line summary from two string arrays that must be index-aligned: entry n of
	 * vegitable_items is priced by entry n of vegitable_items_prices. For example, if index 1 held
	 * "Beans" and "120", the result would be "Item: Beans", "Prices:Rs  120" and "Location:
	 * Dambulla" on separate lines. An index past the end of either array throws
	 * ArrayIndexOutOfBoundsException to the caller.
	 */
	private String getResult(int index) {
		String item_name;
		String item_price;
		String location;

		// The location is the same fixed text for every item, whatever the language.
		location = "Dambulla";
		// Both arrays are fetched from resources again on each call; the Item, Prices and Location
		// labels are English literals whatever language the grid shows.
		String[] vegitable = getResources()
				.getStringArray(R.array.vegitable_items);
		String[] vegitable_prices = getResources().getStringArray(
				R.array.vegitable_items_prices);
		String result = "";

		item_name = vegitable[index];
		item_price = vegitable_prices[index];
		result += "Item: " + item_name + "\n" + "Prices:Rs  " + item_price
				+ "\n" + "Location: " + location;
		return result;
	}
}
