/*
 * Shows the pepper layout with two labels and a close button. A tap shows a long toast at the
 * default toast position with item, price and location read from the pepper_prices array. onCreate
 * sets one asset font on both labels and attaches listeners that call getResult with index 1 or 2.
 */
package lanka.crop.mobile.dialogbox;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import lanka.crop.mobile.R;

public class PepperDialogBox extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pepper);
        // dd detail about the pepper with Toast

        Typeface font = Typeface.createFromAsset(getAssets(),
                "SinhalaFont.ttf");

        TextView pepperN = (TextView) findViewById(R.id.pepperN);
        pepperN.setText(getString(R.string.pepperN));
        pepperN.setTypeface(font);
        // pepperN passes 1, so getResult reads prices[0] and builds "Item: Pepper".
        pepperN.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                try {
                    String result = getResult(1);
                    Toast toest4 = Toast.makeText(PepperDialogBox.this, result,
                            Toast.LENGTH_LONG);
                    // No gravity is set, so the toast appears wherever the system places toasts by
                    // default.
                    toest4.show();
                } catch (Exception e) {
                    // TODO: handle exception
                }

            }
        });

        TextView pepperG = (TextView) findViewById(R.id.pepperG);
        pepperG.setText(getString(R.string.pepperG));
        pepperG.setTypeface(font);
        // pepperG passes 2, which reads prices[1] as "Item: Pepper (Green)".
        pepperG.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    String result = getResult(2);
                    Toast toest4 = Toast.makeText(PepperDialogBox.this, result,
                            Toast.LENGTH_LONG);
                    toest4.show();
                } catch (Exception e) {
                    // TODO: handle exception
                }

            }
        });

        // add back button
        Button b = (Button) findViewById(R.id.pepperClose);
        b.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // finish ends this activity without setting a result.
                finish();
            }
        });

    }

    private String getResult(int index) {

        // Index n reads prices[n - 1], so the array needs at least two entries.
        String[] prices = getResources().getStringArray(R.array.pepper_prices);
        String returnItem = "";

        // Only indices 1 and 2 match, and any other index returns an empty string.
        if (index == 1)
            returnItem = returnItem + ("Item: Pepper" + "\n" + "Price: Rs  "
                    + prices[0] + "\n" + "Location: " + "Rathnapura" + "\n");
        if (index == 2)
            returnItem = returnItem + ("Item: Pepper (Green)" + "\n"
                    + "Price: Rs  " + prices[1] + "\n" + "Location: "
                    + "Rathnapura" + "\n");
        return returnItem;
    }

}
