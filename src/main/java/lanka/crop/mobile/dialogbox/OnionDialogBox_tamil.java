/*
 * Shows the onions layout, with its four labels filled from the _tamil string resources and drawn
 * in one asset font. Tapping a label passes a fixed index to getResult, which builds a three-line
 * English text from the onion_prices array. That text is shown as a long toast at the bottom of
 * the screen. If anything in the click handler throws, the exception's message is shown as a toast
 * instead. The close button finishes the activity.
 */
package lanka.crop.mobile.dialogbox;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import lanka.crop.mobile.R;

public class OnionDialogBox_tamil extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The onions layout must be in place before the findViewById calls, or they cannot find
        // the label views.
        setContentView(R.layout.onions);

        // The font is loaded once and applied to every _tamil caption below.
        Typeface font = Typeface.createFromAsset(getAssets(),
                "SinhalaFont.ttf");

        TextView bOnionsI = (TextView) findViewById(R.id.bOnionsI);
        bOnionsI.setText(getString(R.string.bOnionsI_tamil));
        bOnionsI.setTypeface(font);
        // Each label passes a fixed index to getResult, and that index decides which item is
        // shown. bOnionsI passes 2, bOnionsL 1, ROnionsI 4 and ROnionsL 3.
        bOnionsI.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // The lookup and toast run inside try, so a price array shorter than the requested
                // slot sends control to the catch.
                try {
                    String result = getResult(2);
                    Toast toest4 = Toast.makeText(OnionDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    // The result toast sits at the bottom edge with zero offsets.
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    // The catch reports failure by toasting the exception's message, at the
                    // default position because no gravity is set.
                    Toast.makeText(OnionDialogBox_tamil.this, e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            }
        });
        TextView bOnionsL = (TextView) findViewById(R.id.bOnionsL);
        bOnionsL.setText(getString(R.string.bOnionsL_tamil));
        bOnionsL.setTypeface(font);
        bOnionsL.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    // bOnionsL passes 1, giving "Item: Big Onion (Local)" priced from prices[0].
                    String result = getResult(1);
                    Toast toest4 = Toast.makeText(OnionDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    Toast.makeText(OnionDialogBox_tamil.this, e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            }
        });
        TextView ROnionsI = (TextView) findViewById(R.id.ROnionsI);
        ROnionsI.setText(getString(R.string.ROnionsI_tamil));
        ROnionsI.setTypeface(font);
        ROnionsI.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    // ROnionsI passes 4, so the price comes from prices[3] under "Red Onion
                    // (imported)".
                    String result = getResult(4);
                    Toast toest4 = Toast.makeText(OnionDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    Toast.makeText(OnionDialogBox_tamil.this, e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            }
        });
        TextView ROnionsL = (TextView) findViewById(R.id.ROnionsL);
        ROnionsL.setText(getString(R.string.ROnionsL_tamil));
        ROnionsL.setTypeface(font);
        ROnionsL.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    // ROnionsL passes 3, which shows "Item: Red Onion (Local)" with prices[2].
                    String result = getResult(3);
                    Toast toest4 = Toast.makeText(OnionDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    Toast.makeText(OnionDialogBox_tamil.this, e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            }
        });
        // add back button
        Button b = (Button) findViewById(R.id.onionClose);
        b.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Calling finish removes this activity and sets no result for the caller.
                finish();
            }
        });

    }

    private String getResult(int index) {

        // The array is read again on each call. Index n uses slot n - 1: with index 2, prices[1]
        // follows "Item: Big Onion (imported)".
        String[] prices = getResources().getStringArray(R.array.onion_prices);
        String returnItem = "";

        // These separate ifs match at most one index, so the text holds at most one block, and any
        // index outside 1 to 4 returns the empty start string.
        if (index == 1)
            returnItem = returnItem + ("Item: Big Onion (Local)" + "\n"
                    + "Prices:Rs  " + prices[0] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        if (index == 2)
            returnItem = returnItem + ("Item: Big Onion (imported)" + "\n"
                    + "Prices:Rs  " + prices[1] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        if (index == 3)
            returnItem = returnItem + ("Item: Red Onion (Local)" + "\n"
                    + "Prices:Rs  " + prices[2] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        if (index == 4)
            returnItem = returnItem + ("Item: Red Onion (imported)" + "\n"
                    + "Prices:Rs  " + prices[3] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        // The toast text and the "Dambulla" location are English literals, not read from the
        // _tamil resources.
        return returnItem;
    }

}
