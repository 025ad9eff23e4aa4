/*
 * Only inflates the about layout; it reads no intent extras and keeps no state of its own.
 */
package lanka.crop.mobile;

import android.app.Activity;
import android.os.Bundle;

/**
 * The "About Us" screen opened from the options menu of every screen.
 */
public class about extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
