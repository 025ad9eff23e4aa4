/*
 * Test helpers that store the language under the preferences key list, build the launcher, and
 * follow started intents into new activities. category and next chain these launches the way a
 * user taps through the app. assertOpens only reads and removes the pending intent, without
 * building the screen.
 */
package lanka.crop.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Reaches the app's screens as a user does: from the launcher, in a stored language. */
final class Screens {
	static final int[] LABELS = { R.id.vegetable, R.id.fruit, R.id.ess, R.id.spices };

	private Screens() {
	}

	static SriLankanCropPricesActivity launch(String language) {
		// commit writes synchronously, so the launcher built next reads the chosen language.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("list", language).commit();
		return Robolectric.buildActivity(SriLankanCropPricesActivity.class).setup().get();
	}

	/** Opens category row 0-3 of the launcher: a list row in English, a label otherwise. */
	static Activity category(String language, int row) {
		SriLankanCropPricesActivity launcher = launch(language);
		if (language.equals("English")) {
			ListView list = (ListView) launcher.findViewById(R.id.crop_models);
			list.performItemClick(null, row, row);
		} else {
			launcher.findViewById(LABELS[row]).performClick();
		}
		return next(launcher);
	}

	/** Starts the activity that {@code from} asked for last, with its intent. */
	static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// The started intent names the target class; asSubclass throws ClassCastException if
			// that class is not an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// Passing the intent on keeps its extras, such as selected_item, visible to the new
			// screen.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void assertOpens(Class<?> expected, Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// A missing intent compares as null, so the test fails naming the expected class instead
		// of throwing a NullPointerException.
		assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
	}
}
