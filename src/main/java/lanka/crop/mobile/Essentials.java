/*
 * Shows a grid of nine staple goods; tapping one shows a toast with its price, read from string
 * arrays. languageChanged reads the "list" preference and builds an EssentialAdapter with Sinhala,
 * Tamil or English names. It then makes that grid the content view and attaches the click
 * listener. onCreate and onResume both call it, so coming back from the language screen rebuilds
 * the grid in the new language. The options menu opens the preferences and about screens.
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

public class Essentials extends Activity {

	@Override
	protected void onCreate(Bundle istate) {
		super.onCreate(istate);
		languageChanged();
		
		
	}
	
	// Builds the options menu in code.
	public boolean onCreateOptionsMenu(Menu menu){
		// Item ids 1 and 2 are the values onOptionsItemSelected switches on, so changing one here
		// needs the matching case changed there.
		menu.add(Menu.NONE, 1, 0,"Select Your Language").setIcon(R.drawable.misc).setAlphabeticShortcut('e');
		menu.add(Menu.NONE, 2, 0,"About Us" ).setIcon(R.drawable.misc);
	   return super.onCreateOptionsMenu(menu);
	 }

	/**
	 * Case 1 returns true so the selection counts as handled; ids other than 1 and 2 go straight
	 * to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item){
	   // Find which menu menu item was selected.
	   switch (item.getItemId()){
	   case 1:
	        // Launch the preferences activity using an intent
	        startActivity(new Intent(Essentials.this, EditPreferences.class));
	        return true;
	      case 2:
	        // Launch the about activity using an intent
	        startActivity(new Intent(Essentials.this, about.class));
	        return super.onOptionsItemSelected(item);
	    default:
	        return super.onOptionsItemSelected(item);
	        
	   }
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Rebuilding here, not only in onCreate, picks up a language chosen in EditPreferences
		// when this activity returns to the front; on first start both calls build the grid.
		languageChanged();
	

		
		
	}
	
	public void languageChanged(){
		
		// Inflates a fresh grid on each call rather than updating an existing adapter, so every
		// call replaces the whole content view and its listener.
		GridView gridView2 = (GridView) getLayoutInflater().inflate(
				R.layout.e, null);
		String language;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Essentials.this);
		// Any value other than Sinhala or Tamil, including the default returned for a missing key,
		// selects the English literals in the last branch.
		language = settings.getString("list", "<unset>");
		
		if (language.equals("Sinhala")){
			// All three branches list the nine goods in the same order, because the tapped
			// position indexes the price arrays in that order.
			gridView2.setAdapter(new EssentialAdapter(new EssentialItem(getString(R.string.coconut), R.drawable.coconut),
					new EssentialItem(getString(R.string.arecanat), R.drawable.arecanat),
					new EssentialItem(getString(R.string.rice), R.drawable.rice),
					new EssentialItem(getString(R.string.kitultreacle), R.drawable.kitultreacle),
					new EssentialItem(getString(R.string.kithulhoney), R.drawable.kithulhoney),
					new EssentialItem(getString(R.string.green_chill), R.drawable.green_chill),
					new EssentialItem(getString(R.string.redchill), R.drawable.redchill),
					new EssentialItem(getString(R.string.coffee), R.drawable.coffee),
					new EssentialItem(getString(R.string.tamarind), R.drawable.tamarind)));}
		else if (language.equals("Tamil")){
			gridView2.setAdapter(new EssentialAdapter(new EssentialItem(getString(R.string.coconut_tamil), R.drawable.coconut),
					new EssentialItem(getString(R.string.arecanat_tamil), R.drawable.arecanat),
					new EssentialItem(getString(R.string.rice_tamil), R.drawable.rice),
					new EssentialItem(getString(R.string.kitultreacle_tamil), R.drawable.kitultreacle),
					new EssentialItem(getString(R.string.kithulhoney_tamil), R.drawable.kithulhoney),
					new EssentialItem(getString(R.string.green_chill_tamil), R.drawable.green_chill),
					new EssentialItem(getString(R.string.redchill_tamil), R.drawable.redchill),
					new EssentialItem(getString(R.string.coffee_tamil), R.drawable.coffee),
					new EssentialItem(getString(R.string.tamarind_tamil), R.drawable.tamarind)));}		
		else {
			gridView2.setAdapter(new EssentialAdapter(new EssentialItem("Coconut", R.drawable.coconut),
					new EssentialItem("Arecanat", R.drawable.arecanat),
					new EssentialItem("Rice", R.drawable.rice),
					new EssentialItem("Kitul Treacle", R.drawable.kitultreacle),
					new EssentialItem("Kitul Honey", R.drawable.kithulhoney),
					new EssentialItem("Green Chili", R.drawable.green_chill),
					new EssentialItem("Dried Chili", R.drawable.redchill),
					new EssentialItem("Coffee", R.drawable.coffee),
					new EssentialItem("Tamarind", R.drawable.tamarind)));}
		
		setContentView(gridView2);

		// Looked up after setContentView because findViewById searches the content view;
		// R.layout.e must give its GridView the id grid3.
		GridView g3 = (GridView) findViewById(R.id.grid3);
		g3.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				// Each case passes its own position to getResult. For example, tapping the third
				// cell gives position 2, which reads the third entry of both arrays. An exception
				// from the lookup or the toast is caught, and then no toast appears.
				switch (position) {
				case 0:
					
					try{
					String resultString = getResult(0);
					Toast.makeText(Essentials.this, resultString, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				case 1:
					
					try{
					String resultString1 = getResult(1);
					Toast.makeText(Essentials.this, resultString1, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				case 2:
					
					try{
					String resultString2 = getResult(2);
					Toast.makeText(Essentials.this, resultString2, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				
				case 3:
					
					try{
					String resultString3 = getResult(3); 
					Toast.makeText(Essentials.this, resultString3, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				
				case 4:
					
					try{
					String resultString4 = getResult(4); 
					Toast.makeText(Essentials.this, resultString4, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
					
				case 5:
					
					try{
					String resultString5 = getResult(5);  
					Toast.makeText(Essentials.this, resultString5, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
					
				case 6:
					
					try{
					String resultString6 = getResult(6);  
					Toast.makeText(Essentials.this, resultString6, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				case 7:
					
					try{
					String resultString7 = getResult(7);  
					Toast.makeText(Essentials.this, resultString7, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				case 8:
					
					try{
					String resultString8 = getResult(8);  
					Toast.makeText(Essentials.this, resultString8, Toast.LENGTH_LONG).show();}
					catch(Exception e){}
					break;
				
				// Reached only for positions outside 0 to 8, which the nine-item adapter does not
				// produce.
				default:
					Toast.makeText(Essentials.this, "No Item Selected", Toast.LENGTH_LONG)
							.show();
				}

			}
		});
	}

	

	/**
	 * Builds the toast text from two parallel string arrays indexed by grid position. For position
	 * 0 it joins essentials_val[0] and essentials_val_prices[0] with the fixed location into three
	 * lines: "Item: <name>", "Prices:Rs  <price>" and "Location: <place>". A position past the end
	 * of either array throws ArrayIndexOutOfBoundsException.
	 */
	private String getResult(int position) {
		
		String Location = "Dambulla";
		String resultString = "";
		Resources res = getResources();
		// Both arrays need at least nine entries, in the grid's order, for every cell to show a
		// price.
		String[] essentials_val = res.getStringArray(R.array.essential_items);
		String[] essentials_val_prices = res
				.getStringArray(R.array.essential_items_prices);

		String resultItem = "";

		resultItem = essentials_val[position];
		String resultItem_p = essentials_val_prices[position];

		resultString += "Item: " + resultItem + "\n" + "Prices:Rs  "
				+ resultItem_p + "\n" + "Location: " + Location;

		return resultString;
	}

}
