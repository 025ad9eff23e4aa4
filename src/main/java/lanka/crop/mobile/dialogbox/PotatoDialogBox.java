/*
 * Shows a two-entry potato price screen. onCreate inflates the potato layout, labels both entries
 * from string resources in a typeface loaded from the app's assets, and wires each label's tap to
 * getResult, whose message is shown as a long toast. getResult reads the potato_prices array on
 * every call, so the text follows whatever the resources hold. The close button ends the activity.
 */
package lanka.crop.mobile.dialogbox;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import lanka.crop.mobile.R;

public class PotatoDialogBox extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.potato);

		// One typeface is loaded here and shared by both labels below.
		Typeface font = Typeface.createFromAsset(getAssets(), "SinhalaFont.ttf");
		
		/******************Potato Local**********************/
		
		TextView potatoI = (TextView) findViewById(R.id.potatoL);
		potatoI.setText(getString(R.string.potatoL));
		potatoI.setTypeface(font);
		potatoI.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				
				try {
					// Index 1 selects the local entry, which pairs the "Potato (local)" label with
					// prices[0].
					String result=getResult(1);
					Toast toest4 = Toast.makeText(PotatoDialogBox.this, result, Toast.LENGTH_LONG);
					
					toest4.show();

				} catch (Exception e) {
					
				}
			}
		});
		
		
		/******************Potato Imported**********************/
		
		TextView potatoL = (TextView) findViewById(R.id.potatoI);
		potatoL.setText(getString(R.string.potatoI));
		potatoL.setTypeface(font);
		potatoL.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try {
					// Index 2 selects the imported entry and reads prices[1], so potato_prices
					// needs at least two items for this message to be built.
					String result=getResult(2);
					Toast toest4 = Toast.makeText(PotatoDialogBox.this, result, Toast.LENGTH_LONG);

					toest4.show();

				} catch (Exception e) {
				}
			}
		});
			
		
		/******************Close button**********************/
		
		Button b = (Button) findViewById(R.id.potatoClose);
		b.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				PotatoDialogBox.this.finish();
			}
		});
	}		

	/*****************Method to return the string message which is going to be shown as a tost*************************/

	private String getResult(int index) 
	{		
		String[] prices =getResources().getStringArray(R.array.potato_prices);
		String returnItem="";
		
		// The two branches test distinct values, so at most one appends. Any index other than 1 or
		// 2 returns the empty string.
		if (index==1)
		{
			returnItem+=	"Item: "+"Potato (local)"+"\n"+
			"Price: "+ prices[0]+"\n"+
			"Location: "+ "Dambulla" +"\n";
		}
		
		if (index==2)
		{
			returnItem+=	"Item: "+"Potato (imported)"+"\n"+
			"Price: "+ prices[1]+"\n"+
			"Location: "+ "Dambulla" +"\n";
		}
		
		return returnItem;
	}
}
