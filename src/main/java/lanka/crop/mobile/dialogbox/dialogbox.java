/*
 * Lists the price entries for one crop chosen by the caller. onCreate reads the "selected_item"
 * extra, fills the list view with the matching name array (cinnamon, onions, potato or pepper) and
 * attaches a click listener that turns each row position into a getResult index. getResult builds
 * the toast text from those same name arrays plus the crop's price array in resources, so name
 * arrays, price arrays and switch cases must stay in the same order. A key matching none of the
 * four crops leaves the list with no adapter and no rows.
 */
package lanka.crop.mobile.dialogbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import lanka.crop.mobile.R;

public class dialogbox extends Activity 
{
	/**
	 * Row labels for the cinnamon list. getResult also reads them by position for the "Item:"
	 * line, so reordering them changes which label is paired with each price.
	 */
	String[] elementsCinnemon = { "Cinnamon (GOROSU)", "Cinnamon (M4-5)",
			"Cinnamon (C4-5)", "Cinnamon (sp)" };

	String[] elementsOnions = { "Big Onion (Local)", "Big Onion (imported)",
			"Red Onion (Local)", "Red Onion (imported)" };

	/**
	 * Two rows only, matched by the two cases of the potato switch and the first two entries of
	 * potato_prices.
	 */
	String[] elementsPotatoes = { "Potato (Local)", "Potato (imported)" };

	String[] elementsPepper = { "Pepper", "Pepper (Green)" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialogbox);

		Intent i = getIntent();
		// The extras are expected to hold a "selected_item" string. The chain below compares it
		// with each crop key in turn and builds only one list.
		Bundle bundle = i.getExtras();

		/******************* Close button *******************/

		Button b = (Button) findViewById(R.id.dialogBoxClose);
		b.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				dialogbox.this.finish();
			}
		});
		
		/*****************************************
		 * Passing values to a list view depending
		 * on the selected crop
		 ******************************************/

		// add the list view
		if (bundle.getString("selected_item").equals("cinnamon")) 
		{
			// Cinnamon rows use getResult indexes 1 to 4, that is, row position plus one.
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
					R.layout.dialogboxitem, R.id.dialogboxtextView,
					elementsCinnemon);
			ListView itemChoose = (ListView) findViewById(R.id.dialogboxlistView);
			itemChoose.setAdapter(arrayAdapter);
			// action when a item clicked
			itemChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int index, long arg3) {
					// Row position p maps to getResult(p + 1). For example, tapping row 2,
					// "Cinnamon (C4-5)", calls getResult(3), which pairs elementsCinnemon[2] with
					// cinamon_prices[2].
					switch (index) {
					case 0:
						try {
							String result=getResult(1);
							Toast toest4 = Toast.makeText(dialogbox.this, result,Toast.LENGTH_LONG);
							// Each result toast is pinned to the bottom edge with zero x and y
							// offset.
							toest4.setGravity(Gravity.BOTTOM, 0, 0);

							toest4.show();

						} catch (Exception e) {
							
						}
						break;
					case 1:
						try {
							String result=getResult(2);
							Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
							toest4.setGravity(Gravity.BOTTOM, 0, 0);

							toest4.show();

						} catch (Exception e) {
							
						}
						break;
					case 2:
						try {
							String result=getResult(3);
							Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
							toest4.setGravity(Gravity.BOTTOM, 0, 0);
							
							toest4.show();

						} catch (Exception e) {
							
						}
						break;
					case 3:
						try {
							String result=getResult(4);
							Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
							toest4.setGravity(Gravity.BOTTOM, 0, 0);
							
							toest4.show();

						} catch (Exception e) {
							
						}
						break;

					// The adapter holds exactly four rows, so taps reach cases 0 to 3. The default
					// branch only covers any other position.
					default:
						Toast.makeText(dialogbox.this, "No Item choosed", Toast.LENGTH_LONG)
								.show();
						break;
					}
				}

			});
		}

		else if (bundle.getString("selected_item").equals("onions")) 
		{
			// Onion rows use indexes 5 to 8, four past the cinnamon block.
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
					R.layout.dialogboxitem, R.id.dialogboxtextView,
					elementsOnions);
			ListView itemChoose = (ListView) findViewById(R.id.dialogboxlistView);
			itemChoose.setAdapter(arrayAdapter);
			// action when a item clicked
			itemChoose
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int index, long arg3) {
							// Row position p maps to getResult(p + 5). For example, row 3, "Red
							// Onion (imported)", calls getResult(8), which reads elementsOnions[3]
							// and prices_onion[3].
							switch (index) {
							case 0:
								try {
									String result=getResult(5);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);	
									toest4.setGravity(Gravity.BOTTOM, 0, 0);

									toest4.show();
								} catch (Exception e) {

								}
								break;
							case 1:
								try {
									String result=getResult(6);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);
									
									toest4.show();

								} catch (Exception e) {
								}
								break;
							case 2:
								try {
									String result=getResult(7);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);
									
									toest4.show();
								} catch (Exception e) {
								}
								break;
							case 3:
								try {
									String result=getResult(8);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);
									
									toest4.show();

								} catch (Exception e) 
								
								{
								}
								break;

							default:
								Toast.makeText(dialogbox.this,"No Item choosed", Toast.LENGTH_LONG).show();
								
								break;
							}
						}
					});
		}

		else if (bundle.getString("selected_item").equals("potato")) 
		
		{
			// Potato rows use indexes 9 and 10, so position p maps to getResult(p + 9).
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
					R.layout.dialogboxitem, R.id.dialogboxtextView,
					elementsPotatoes);
			ListView itemChoose = (ListView) findViewById(R.id.dialogboxlistView);
			itemChoose.setAdapter(arrayAdapter);
			// action when a item clicked
			itemChoose
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int index, long arg3) {
							switch (index) {
							case 0:
								try {
									// Row 0 is "Potato (Local)". getResult(9) pairs it with
									// prices_potato[0], so the price order follows
									// elementsPotatoes.
									String result=getResult(9);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);
									
									toest4.show();

								} catch (Exception e) {
									// Unlike every other row, a failure in this case shows the
									// exception's message as its own toast.
									Toast.makeText(dialogbox.this,
											e.getMessage(), Toast.LENGTH_LONG).show();
								}
								break;
							case 1:
								try {
									String result=getResult(10);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);

									toest4.show();
								} catch (Exception e) {

								}

								break;
							default:
								Toast.makeText(dialogbox.this,"No Item choosed", Toast.LENGTH_LONG).show();

								break;
							}
						}
					});
		} 
		else if (bundle.getString("selected_item").equals("pepper")) 
		{
			// Pepper rows use indexes 11 and 12, so position p maps to getResult(p + 11).
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
					R.layout.dialogboxitem, R.id.dialogboxtextView,
					elementsPepper);
			ListView itemChoose = (ListView) findViewById(R.id.dialogboxlistView);
			itemChoose.setAdapter(arrayAdapter);
			// action when a item clicked
			itemChoose
					.setOnItemClickListener(new AdapterView.OnItemClickListener() 
					{
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int index, long arg3) 
						{
							switch (index) 
							{
							case 0:

								try 
								{
									String result=getResult(11);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);
									
									toest4.show();
								} catch (Exception e) {

								}
								break;
							case 1:
								try {
									
									String result=getResult(12);
									Toast toest4 = Toast.makeText(dialogbox.this, result, Toast.LENGTH_LONG);
									toest4.setGravity(Gravity.BOTTOM, 0, 0);
									
									toest4.show();
									
								} catch (Exception e) {
								}
								break;
							default:
								Toast.makeText(dialogbox.this,"No Item choosed", Toast.LENGTH_LONG).show();
								
								break;
							}
						}
					});
		}
	}
	
	/*****************Method to return the string message which is going to be shown as a tost*************************/
	
	private String getResult(int index) 
	{		
		// All four price arrays are loaded on each call, although a single index reads from at
		// most one of them.
		String[] prices_potato =getResources().getStringArray(R.array.potato_prices);
		String[] prices_onion =getResources().getStringArray(R.array.onion_prices);
		String[] prices_pepper =getResources().getStringArray(R.array.pepper_prices);
		String[] cinamon_prices =getResources().getStringArray(R.array.cinamon_prices);
		
		// The branches are separate ifs on distinct values, so at most one appends to this string.
		// An index outside 1 to 12 returns it empty.
		String returnItem="";
		
		if (index==1){
			
			// Each message has three lines: the row label, the price after "Prices:Rs  ", and the
			// fixed location, each ending in a newline.
			returnItem+="Item: "+elementsCinnemon[0]+"\n"+
			"Prices:Rs  "+ cinamon_prices[0]+"\n"+ 
			"Location: "+ "Dambulla" +"\n";
			
		}
		
		if (index==2){
			
			returnItem+="Item: "+elementsCinnemon[1]+"\n"+
		"Prices:Rs  "+ cinamon_prices[1]+"\n"+ 
		"Location: "+ "Dambulla" +"\n";
			
		}
		if (index==3){
			
			returnItem+="Item: "+elementsCinnemon[2]+"\n"+
		"Prices:Rs  "+ cinamon_prices[2]+"\n"+ 
		"Location: "+ "Dambulla" +"\n";
			
		}
		
		if (index==4){
			
			returnItem+="Item: "+elementsCinnemon[3]+"\n"+
		"Prices:Rs  "+ cinamon_prices[3]+"\n"+ 
		"Location: "+ "Dambulla" +"\n";
			
		}
		
		// Indexes 5 to 8 read both the onion label and the onion price at position index minus 5.
		if (index==5){
			
			returnItem+=  "Item: "+elementsOnions[0]+"\n"+
			"Prices:Rs  "+ prices_onion[0]+"\n"+
			"Location: "+ "Dambulla" +"\n";		
					}
		
		if (index==6){
		
			returnItem+=  "Item: "+elementsOnions[1]+"\n"+
			"Prices:Rs  "+ prices_onion[1]+"\n"+
			"Location: "+ "Dambulla" +"\n";		
		}
		
		if (index==7){
			
			returnItem+=  "Item: "+elementsOnions[2]+"\n"+
			"Prices:Rs  "+ prices_onion[2]+"\n"+
			"Location: "+ "Dambulla" +"\n";		
		}
		
		if (index==8){
			
			returnItem+=  "Item: "+elementsOnions[3]+"\n"+
			"Prices:Rs  "+ prices_onion[3]+"\n"+
			"Location: "+ "Dambulla" +"\n";
				
		}
		
		// Indexes 9 and 10 read the potato arrays at index minus 9. This matches the potato_prices
		// order the PotatoDialogBox screens use, with local first and imported second.
		if (index==9){
			
			returnItem+=  "Item: "+elementsPotatoes[0]+"\n"+
			"Prices:Rs  "+ prices_potato[0]+"\n"+
			"Location: "+ "Dambulla" +"\n";		
		
		}
		
		if (index==10){
			
			returnItem+=  "Item: "+elementsPotatoes[1]+"\n"+
			"Prices:Rs  "+ prices_potato[1]+"\n"+
			"Location: "+ "Dambulla" +"\n";		
			
		}
		
		// Indexes 11 and 12 read the pepper label and price at position index minus 11.
		if (index==11){
			
			returnItem+=  "Item: "+elementsPepper[0]+"\n"+
			"Prices:Rs  "+ prices_pepper[0]+"\n"+
			"Location: "+ "Dambulla" +"\n";		
			
		}
		
		if (index==12){
			
			returnItem+=  "Item: "+elementsPepper[1]+"\n"+
		"Prices:Rs  "+ prices_pepper[1]+"\n"+
		"Location: "+ "Dambulla" +"\n";		
			
		}
		
		// Callers show this string as is, so an unmatched index would produce an empty toast.
		return returnItem;

	}
}
