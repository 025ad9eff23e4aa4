/*
 * Robolectric tests of the launcher and the options menus. In English the launcher shows a
 * four-row list whose taps open the categories in CATEGORIES order. In Sinhala and Tamil it shows
 * four labels with a typeface that do the same. Further tests drive the options menu: item 1 opens
 * EditPreferences, whose list value redraws the launcher after a resume, and item 2 opens the
 * about screen, both from the launcher and from every category.
 */
package lanka.crop.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.ListPreference;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import lanka.crop.mobile.preferences.EditPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/**
	 * Indexed by row 0-3, in the same order as the English rows and Screens.LABELS.
	 */
	private static final Class<?>[] CATEGORIES = { Vegitables.class, Fruits.class,
			Essentials.class, Spices.class };

	@Test
	public void englishListRowsOpenTheirCategories() {
		SriLankanCropPricesActivity launcher = Screens.launch("English");
		assertNotNull(((ImageView) launcher.findViewById(R.id.imageView1)).getDrawable());
		ListView list = (ListView) launcher.findViewById(R.id.crop_models);
		assertEquals(4, list.getAdapter().getCount());
		String[] rows = { "Vegetables", "Fruits", "Essentials", "Spices" };
		for (int row = 0; row < 4; row++) {
			assertEquals(rows[row], list.getAdapter().getItem(row));
			// assertOpens removes the intent this click started, so the next row checks only its
			// own launch.
			list.performItemClick(null, row, row);
			Screens.assertOpens(CATEGORIES[row], launcher);
		}
	}

	@Test
	public void sinhalaAndTamilLabelsOpenTheirCategories() {
		// The first index is the language (0 Sinhala, 1 Tamil) and the second the row; e.g.
		// strings[1][2] is essentials_tamil.
		int[][] strings = {
				{ R.string.vegetables, R.string.fruits, R.string.essentials, R.string.spices },
				{ R.string.vegetables_tamil, R.string.fruits_tamil, R.string.essentials_tamil,
						R.string.spices_tamil } };
		String[] languages = { "Sinhala", "Tamil" };
		for (int l = 0; l < 2; l++) {
			SriLankanCropPricesActivity launcher = Screens.launch(languages[l]);
			assertNotNull(((ImageView) launcher.findViewById(R.id.imageView1)).getDrawable());
			for (int row = 0; row < 4; row++) {
				TextView label = (TextView) launcher.findViewById(Screens.LABELS[row]);
				assertEquals(launcher.getString(strings[l][row]), label.getText().toString());
				assertNotNull(label.getTypeface());
				label.performClick();
				Screens.assertOpens(CATEGORIES[row], launcher);
			}
		}
	}

	@Test
	public void languageChosenInEditPreferencesRedrawsTheLauncherOnResume() {
		// Built directly rather than through Screens.launch, so the controller is kept for the
		// pause and resume below.
		ActivityController<SriLankanCropPricesActivity> controller = Robolectric
				.buildActivity(SriLankanCropPricesActivity.class).setup();
		SriLankanCropPricesActivity launcher = controller.get();
		// Menu item id 1 is the language choice; Screens.next builds the EditPreferences screen
		// from the intent it started.
		shadowOf(launcher).clickMenuItem(1);
		EditPreferences preferences = (EditPreferences) Screens.next(launcher);
		ListPreference list = (ListPreference) preferences.findPreference("list");
		assertEquals(Arrays.asList("English", "Sinhala", "Tamil"),
				Arrays.asList(list.getEntryValues()));
		// setValue persists Tamil under the key list; the label is checked only after the pause
		// and resume.
		list.setValue("Tamil");

		controller.pause().resume();
		TextView label = (TextView) launcher.findViewById(R.id.vegetable);
		assertEquals(launcher.getString(R.string.vegetables_tamil), label.getText().toString());
	}

	@Test
	public void aboutUsOpensTheAboutScreen() {
		SriLankanCropPricesActivity launcher = Screens.launch("English");
		shadowOf(launcher).clickMenuItem(2);
		Activity about = Screens.next(launcher);
		assertEquals(about.class, about.getClass());
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		// The about layout's root is the first child of content, and its first child must be the
		// app-name text.
		TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals("Sri Lankan Crop Prices", name.getText().toString());
	}

	@Test
	public void everyCategoryMenuOpensLanguageChoiceAndAbout() {
		// Each category is opened in English and both menu items are clicked on it. Since
		// assertOpens removes each intent, the second check sees only the about launch.
		for (int row = 0; row < 4; row++) {
			Activity screen = Screens.category("English", row);
			shadowOf(screen).clickMenuItem(1);
			Screens.assertOpens(EditPreferences.class, screen);
			shadowOf(screen).clickMenuItem(2);
			Screens.assertOpens(about.class, screen);
		}
	}
}
