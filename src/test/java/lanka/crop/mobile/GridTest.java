/*
 * Robolectric tests of the four category grids, each reached from the launcher in a stored
 * language. assertTiles checks the English labels against the name arrays and the toast each plain
 * tile gives. It then checks that Sinhala and Tamil labels come from strings named after each
 * tile's drawable, with a typeface set. assertOpensVariety checks which screen a variety tile
 * starts in each language. Row 0-3 and the grid, text and icon ids tie each test to one category
 * layout.
 */
package lanka.crop.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import lanka.crop.mobile.dialogbox.CinnamonDialogBox;
import lanka.crop.mobile.dialogbox.CinnamonDialogBox_tamil;
import lanka.crop.mobile.dialogbox.OnionDialogBox;
import lanka.crop.mobile.dialogbox.OnionDialogBox_tamil;
import lanka.crop.mobile.dialogbox.PepperDialogBox;
import lanka.crop.mobile.dialogbox.PepperDialogBox_tamil;
import lanka.crop.mobile.dialogbox.PotatoDialogBox;
import lanka.crop.mobile.dialogbox.PotatoDialogBox_tamil;
import lanka.crop.mobile.dialogbox.dialogbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

	@Test
	public void vegetablesShowTheirTilesPricesAndVarietyScreens() {
		// Positions 2 and 18 are passed as variety tiles, so they are skipped in the toast check
		// and tested for the screen they open instead.
		assertTiles(0, R.id.grid2, R.id.text, R.id.icon, R.array.vegitable_items,
				R.array.vegitable_items_prices, "Dambulla", 2, 18);
		assertOpensVariety(0, R.id.grid2, 2, "onions", OnionDialogBox.class,
				OnionDialogBox_tamil.class);
		assertOpensVariety(0, R.id.grid2, 18, "potato", PotatoDialogBox.class,
				PotatoDialogBox_tamil.class);
	}

	@Test
	public void fruitsShowTheirTilesAndPrices() {
		assertTiles(1, R.id.grid, R.id.text2, R.id.icon2, R.array.fruit_items,
				R.array.fruit_items_prices, "Dambulla");
	}

	@Test
	public void essentialsShowTheirTilesAndPrices() {
		assertTiles(2, R.id.grid3, R.id.text_e, R.id.icon_e, R.array.essential_items,
				R.array.essential_items_prices, "Dambulla");
	}

	@Test
	public void spicesShowTheirTilesPricesAndVarietyScreens() {
		// Spice toasts name Rathnapura as the location, not Dambulla; positions 1 and 6 open
		// variety screens.
		assertTiles(3, R.id.grid4, R.id.text_spices, R.id.icon_spices, R.array.spices_items,
				R.array.spices_items_prices, "Rathnapura", 1, 6);
		assertOpensVariety(3, R.id.grid4, 1, "cinnamon", CinnamonDialogBox.class,
				CinnamonDialogBox_tamil.class);
		assertOpensVariety(3, R.id.grid4, 6, "pepper", PepperDialogBox.class,
				PepperDialogBox_tamil.class);
	}

	/**
	 * In English each tile is labelled with its array name and, but for the variety tiles, a tap
	 * toasts its name, price and location. In Sinhala and Tamil each label is the string named
	 * like the tile's drawable.
	 */
	private static void assertTiles(int row, int gridId, int textId, int iconId, int namesId,
			int pricesId, String location, Integer... variety) {
		GridView grid = (GridView) Screens.category("English", row).findViewById(gridId);
		Resources res = grid.getResources();
		String[] names = res.getStringArray(namesId);
		String[] prices = res.getStringArray(pricesId);
		// Equal lengths let index i pair a name with its price, e.g. names[3] with prices[3].
		assertEquals(names.length, prices.length);
		assertEquals(names.length, grid.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], label(grid, textId, i).getText().toString());
			// variety is an Integer array, so contains boxes i and compares by value.
			if (Arrays.asList(variety).contains(i)) {
				continue;
			}
			// Position and id are both i, matching the adapter, whose item id is its position.
			grid.performItemClick(null, i, i);
			// Only the latest toast can be read, so each tap's text is checked straight after the
			// tap.
			assertEquals("Item: " + names[i] + "\nPrices:Rs  " + prices[i] + "\nLocation: "
					+ location, ShadowToast.getTextOfLatestToast());
		}
		for (String language : new String[] { "Sinhala", "Tamil" }) {
			grid = (GridView) Screens.category(language, row).findViewById(gridId);
			assertEquals(names.length, grid.getAdapter().getCount());
			for (int i = 0; i < names.length; i++) {
				TextView text = label(grid, textId, i);
				// The icon is found through the label's parent tile, so it belongs to the same
				// position as the label.
				ImageView icon = (ImageView) ((View) text.getParent()).findViewById(iconId);
				// The id the drawable was loaded from gives an entry name that doubles as the
				// expected string's name.
				String name = res.getResourceEntryName(
						shadowOf(icon.getDrawable()).getCreatedFromResId());
				// Sinhala uses the entry name as is, while Tamil appends _tamil, so a drawable x
				// expects the string x_tamil.
				if (language.equals("Tamil")) {
					// The Tamil vegetable grid labels Potatos with the local potato's string.
					name = (name.equals("potato") ? "potatoL" : name) + "_tamil";
				}
				// A missing string gives identifier 0, and getString then throws, which fails the
				// test.
				assertEquals(res.getString(res.getIdentifier(name, "string",
						"lanka.crop.mobile")), text.getText().toString());
				assertNotNull(text.getTypeface());
			}
		}
	}

	private static TextView label(GridView grid, int textId, int position) {
		// Passing no reuse view builds a fresh tile, so the label depends on the position alone.
		View tile = grid.getAdapter().getView(position, null, grid);
		return (TextView) tile.findViewById(textId);
	}

	/** English opens dialogbox with the item's extra; Sinhala and Tamil their own screens. */
	private static void assertOpensVariety(int row, int gridId, int position, String item,
			Class<?> sinhala, Class<?> tamil) {
		String[] languages = { "English", "Sinhala", "Tamil" };
		Class<?>[] screens = { dialogbox.class, sinhala, tamil };
		// Index l pairs each language with its expected screen. Only English must carry the
		// selected_item extra, so the other languages expect null.
		for (int l = 0; l < 3; l++) {
			Activity category = Screens.category(languages[l], row);
			((GridView) category.findViewById(gridId)).performItemClick(null, position, position);
			// getNextStartedActivity removes the intent it returns, so each launch is checked
			// exactly once.
			Intent intent = shadowOf(category).getNextStartedActivity();
			assertEquals(screens[l].getName(), intent.getComponent().getClassName());
			assertEquals(l == 0 ? item : null, intent.getStringExtra("selected_item"));
		}
	}
}
