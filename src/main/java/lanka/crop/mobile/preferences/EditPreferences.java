/*
 * Builds its settings screen from the preferences resource. The framework writes each change to
 * the default shared preferences at once, so no result has to be passed back to the screen that
 * opened it.
 */
package lanka.crop.mobile.preferences;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import lanka.crop.mobile.R;

/**
 * Language choice opened from the options menu of every screen. Its list preference stores
 * "English", "Sinhala" or "Tamil" under the key "list", which the screens read on resume.
 */
public class EditPreferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.layout.preferences);
	}
}
