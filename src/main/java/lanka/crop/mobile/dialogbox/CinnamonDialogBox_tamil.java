/*
 * Shows the cinnamon layout with its four grade labels filled from the _tamil string resources.
 * Tapping a label shows a long toast at the bottom of the screen with item, price and location.
 * onCreate loads a single asset font for every label and attaches a listener that calls getResult
 * with a fixed index. getResult builds the toast text from English literals and the shared
 * cinamon_prices array, so only the label captions come from the _tamil resources. The close
 * button finishes the activity.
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

public class CinnamonDialogBox_tamil extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must run first, since each findViewById below looks for a view inside
        // this layout.
        setContentView(R.layout.cinnamon);

        // The same font file is applied to every label, so the _tamil captions are drawn with this
        // typeface as well.
        Typeface font = Typeface.createFromAsset(getAssets(),
                "SinhalaFont.ttf");

        TextView cinnamonC = (TextView) findViewById(R.id.cinnamonC);
        cinnamonC.setText(getString(R.string.cinnamonC_tamil));
        cinnamonC.setTypeface(font);
        // Label-to-index mapping is C 1, S 3, M 2, G 4. Tapping cinnamonC reaches getResult(1),
        // whose output starts "Item: Cinnamon (C4-5)" and shows prices[2].
        cinnamonC.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                // If getResult throws, for instance because the price array has fewer than four
                // entries, the catch ends the click and no toast is displayed.
                try {
                    String result = getResult(1);
                    Toast toest4 = Toast.makeText(CinnamonDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    // The toast is anchored to the bottom with no x or y offset.
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    // TODO: handle exception
                }

            }
        });
        TextView cinnamonS = (TextView) findViewById(R.id.cinnamonS);
        cinnamonS.setText(getString(R.string.cinnamonS_tamil));
        cinnamonS.setTypeface(font);
        // Passes 3, so the toast shows the "(sp)" grade, priced from prices[3].
        cinnamonS.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    String result = getResult(3);
                    Toast toest4 = Toast.makeText(CinnamonDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    // TODO: handle exception
                }

            }
        });
        TextView cinnamonM = (TextView) findViewById(R.id.cinnamonM);
        cinnamonM.setText(getString(R.string.cinnamonM_tamil));
        cinnamonM.setTypeface(font);
        // Passes 2, giving "Item: Cinnamon (M4-5)" with the price from prices[1].
        cinnamonM.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    String result = getResult(2);
                    Toast toest4 = Toast.makeText(CinnamonDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    // TODO: handle exception
                }

            }
        });

        TextView cinnamonG = (TextView) findViewById(R.id.cinnamonG);
        cinnamonG.setText(getString(R.string.cinnamonG_tamil));
        cinnamonG.setTypeface(font);
        // Passes 4, the only index that reads prices[0], under the "GOROSU" heading.
        cinnamonG.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                try {
                    String result = getResult(4);
                    Toast toest4 = Toast.makeText(CinnamonDialogBox_tamil.this,
                            result, Toast.LENGTH_LONG);
                    toest4.setGravity(Gravity.BOTTOM, 0, 0);
                    toest4.show();
                } catch (Exception e) {
                    // TODO: handle exception
                }

            }
        });
        // add back button
        Button b = (Button) findViewById(R.id.cinnamonClose);
        // Closing calls finish, which removes this activity without returning a result.
        b.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds three lines: item, price and location. Indices 1 to 4 pick a grade, and any other
     * index returns an empty string. Price positions are not in index order: 1 reads prices[2], 2
     * reads prices[1], 3 reads prices[3] and 4 reads prices[0]. For index 1 the text is "Item:
     * Cinnamon (C4-5)\nPrices:Rs  " + prices[2] + "\nLocation: Dambulla\n".
     */
    private String getResult(int index) {

        // The price array is looked up again on every tap instead of being cached in a field.
        String[] prices = getResources().getStringArray(R.array.cinamon_prices);
        String returnItem = "";

        // Only one of these four independent checks can match a given index, so the string
        // receives at most one block.
        if (index == 1)
            returnItem = returnItem + ("Item: Cinnamon (C4-5)" + "\n"
                    + "Prices:Rs  " + prices[2] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        if (index == 2)
            returnItem = returnItem + ("Item: Cinnamon (M4-5)" + "\n"
                    + "Prices:Rs  " + prices[1] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        if (index == 3)
            returnItem = returnItem + ("Item: Cinnamon (sp)" + "\n"
                    + "Prices:Rs  " + prices[3] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        if (index == 4)
            returnItem = returnItem + ("Item: Cinnamon (GOROSU)" + "\n"
                    + "Prices:Rs  " + prices[0] + "\n" + "Location: "
                    + "Dambulla" + "\n");
        return returnItem;
    }

}
