/*
 * Shows seven spices in a grid whose labels follow the "list" language preference: Sinhala, Tamil,
 * or English for any other value. languageChanged rebuilds the whole view and stores the language
 * in a field. Both onCreate and onResume call it, so a language chosen in the preferences screen
 * appears on return. Taps on cinnamon and pepper open a dialog activity picked by that stored
 * language, while the other listed positions show a toast built by getResult from two parallel
 * string arrays. The options menu opens the preferences screen or the about screen.
 */
package lanka.crop.mobile;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import lanka.crop.mobile.dialogbox.CinnamonDialogBox;
import lanka.crop.mobile.dialogbox.CinnamonDialogBox_tamil;
import lanka.crop.mobile.dialogbox.PepperDialogBox;
import lanka.crop.mobile.dialogbox.PepperDialogBox_tamil;
import lanka.crop.mobile.dialogbox.dialogbox;
import lanka.crop.mobile.preferences.EditPreferences;

public class Spices extends Activity {
	/**
	 * The click listener reads this when a tap happens, so it holds the value from the latest
	 * languageChanged call.
	 */
	String language;
	/**
	 * Initialization of GridView
	 */
    protected void onCreate(Bundle istate)
    {
    	super.onCreate(istate);
    	languageChanged();
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
    		// Item ids 1 and 2 here are the values switched on in onOptionsItemSelected.
    		menu.add(Menu.NONE, 1, 0, "Select Your Language").setIcon(R.drawable.misc).setAlphabeticShortcut('e');
            
            menu.add(Menu.NONE,2,0,"About Us").setIcon(R.drawable.misc);
            return super.onCreateOptionsMenu(menu);
        }
    public boolean onOptionsItemSelected(MenuItem item) {
 		
 		switch (item.getItemId()) {
         // The language chosen there takes effect through onResume when this activity comes back
         // to the front.
         case 1: {Intent i = new Intent(this, EditPreferences.class);
         startActivity(i);
         return true;
         }
         case 2: {Intent intent1 = new Intent(Spices.this, about.class);
         startActivity(intent1);
         }
         
         default:
         return super.onOptionsItemSelected(item);
 		}

 	}
    /**
     * Inflates and sets a fresh content view on every call. It also refreshes language, which the
     * click handler reads later.
     */
    protected void languageChanged(){
    	
    	LayoutInflater inflater = getLayoutInflater();
        
        View grid = inflater.inflate(R.layout.spices, null);
        
        SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(this);
         // A missing key yields the placeholder, which falls into the English branch below.
         language = s.getString("list", "<unset>");
         if(language.equals("Sinhala")){
 	        ((GridView)grid).setAdapter(new SpiceAdapter(new SpiceItem(getString(R.string.cardamom), R.drawable.cardamom),

 	        							new SpiceItem(getString(R.string.cinnamon),R.drawable.cinnamon),
 	        							new SpiceItem(getString(R.string.cloves),R.drawable.cloves),
 	        							new SpiceItem(getString(R.string.garcinia),R.drawable.garcinia),
 	        							new SpiceItem(getString(R.string.ginger),R.drawable.ginger),
 	        							new SpiceItem(getString(R.string.turmeric),R.drawable.turmeric),
 	        							new SpiceItem(getString(R.string.pepper),R.drawable.pepper)));
         }
         
         else if(language.equals("Tamil")){
 	        	((GridView)grid).setAdapter(new SpiceAdapter(new SpiceItem(getString(R.string.cardamom_tamil), R.drawable.cardamom),
 	        							new SpiceItem(getString(R.string.cinnamon_tamil),R.drawable.cinnamon),
 	        							new SpiceItem(getString(R.string.cloves_tamil),R.drawable.cloves),
 	        							new SpiceItem(getString(R.string.garcinia_tamil),R.drawable.garcinia),
 	        							new SpiceItem(getString(R.string.ginger_tamil),R.drawable.ginger),
 	        							new SpiceItem(getString(R.string.turmeric_tamil),R.drawable.turmeric),
 	        							new SpiceItem(getString(R.string.pepper_tamil),R.drawable.pepper)));
        }
        
         else{
         	((GridView)grid).setAdapter(new SpiceAdapter(new SpiceItem("Cardamom", R.drawable.cardamom),
							new SpiceItem("Cinnamon", R.drawable.cinnamon),
							new SpiceItem("Cloves",R.drawable.cloves),
	
							new SpiceItem("Garcinia",R.drawable.garcinia),
							new SpiceItem("Ginger",R.drawable.ginger),
							new SpiceItem("Turmeric",R.drawable.turmeric),
							new SpiceItem("Pepper",R.drawable.pepper)));										
      }
         // Setting the content view first is what lets findViewById below find the grid.
         setContentView(grid);
        
        GridView grid2 = (GridView)findViewById(R.id.grid4);
        
        grid2.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
        {
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id){
        		// Positions 0 and 2 to 5 show a price toast, while 1 and 6 open dialogs.
        		switch(position)
        		{
        		case 0:
        			// price lookup failures are ignored
        			try {
        				String result0=getResult(position);
        				Toast.makeText(Spices.this, result0, Toast.LENGTH_LONG).show();
        			}
        			catch(Exception e){
        			}
        			break;
        		case 6:{
       			       // Sinhala and Tamil each have their own pepper dialog. The English path
       			       // reuses the shared dialogbox and names the item through the selected_item
       			       // extra.
       			       if(language.equals("Sinhala"))	{
       			       	Intent i = new Intent(Spices.this, PepperDialogBox.class);
       	        		startActivity(i);
       	               }
       			       else if(language.equals("Tamil")){
       			    	Intent i = new Intent(Spices.this, PepperDialogBox_tamil.class);
       	        		startActivity(i);   
       			       }
       			       else {
       			    	Intent i = new Intent(Spices.this, dialogbox.class);
       	        		i.putExtra("selected_item", "pepper");
       	        		startActivity(i);      
       		       }
       			    
       				break;
       				}
       			case 5:
				try {
					String result5=getResult(position);
					Toast.makeText(Spices.this, result5, Toast.LENGTH_LONG).show();
				}
				catch(Exception e){
				}
				break;
			case 4:
				try {
					String result4=getResult(position);
					Toast.makeText(Spices.this, result4, Toast.LENGTH_LONG).show();
				}
				catch(Exception e){
				}
				break;
			case 3:
				try {
					String result3=getResult(position);
					Toast.makeText(Spices.this, result3, Toast.LENGTH_LONG).show();
				}
				catch(Exception e){
				}
				break;	
			case 2:
				try {
					String result2=getResult(position);
					Toast.makeText(Spices.this, result2, Toast.LENGTH_LONG).show();
				}
				catch(Exception e){
				}
				break;	
			// Cinnamon opens a language-specific dialog, chosen by language the same way as pepper.
			case 1:
        		       if(language.equals("Sinhala"))	{
        		       	Intent i = new Intent(Spices.this, CinnamonDialogBox.class);
        	        		startActivity(i);
        	               }
        		       else if(language.equals("Tamil")){
        		    	Intent i = new Intent(Spices.this, CinnamonDialogBox_tamil.class);
        	        		startActivity(i);   
        		       }
        		       else {
        		    	Intent i = new Intent(Spices.this, dialogbox.class);
        	        		i.putExtra("selected_item", "cinnamon");
        	        		startActivity(i);      
        		       }
        			    
        				break;
        			

			
			default:
				// Reached only for positions outside 0 to 6.
				Toast.makeText(Spices.this, "No Item Clicked", Toast.LENGTH_LONG).show();	 
			}
        	}
        }
            );
    }
    /**
     * Rebuilding here picks up a language changed in the preferences screen. On first start this
     * means languageChanged runs right after onCreate's call as well.
     */
    protected void onResume() {
        super.onResume();
        languageChanged();
    }

    /**
     * Takes the name and the price at the same index from two resource arrays and joins them with
     * a fixed location. For position 3 with name X and price 250, it returns "Item: X", "Prices:Rs
     * 250" and "Location: Rathnapura" on three lines. An index past the end of either array
     * throws, and the click handler swallows that exception.
     */
    private String getResult(int position)
	{
		 final String location="Rathnapura";
		final String selectedItem;
		final String price;
		 Resources res=getResources();
		final String[] spices_items=res.getStringArray(R.array.spices_items);
		final String[] spices_items_prices=res.getStringArray(R.array.spices_items_prices);
	selectedItem=spices_items[position];
	price=spices_items_prices[position];
	 return "Item: " +  selectedItem  + "\n"+"Prices:" + "Rs  "+price  + "\n" + "Location: " + location;
	}
}
