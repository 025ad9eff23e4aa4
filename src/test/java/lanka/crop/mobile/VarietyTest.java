/*
 * Robolectric tests of the variety screens behind the onion, potato, cinnamon and pepper tiles.
 * Each Item records where its tile sits, its price array, its close button and its per-kind
 * labels. open reaches the screen through Screens, and toasts taps each kind in order. The tests
 * check the English list rows and toasts, the Sinhala and Tamil labels and close buttons, and that
 * all three languages toast the same kind and rupee figure at each position.
 */
package lanka.crop.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VarietyTest {

	/** A grid tile that opens a variety screen, its labels and the kind each label names. */
	private static final class Item {
		/**
		 * row is the launcher category, grid the grid id, position the tile index, prices the
		 * price array, and close the close button id on the Sinhala and Tamil screens.
		 */
		final int row, grid, position, prices, close;
		/**
		 * labels[i] is the view tapped for kinds[i] on the Sinhala and Tamil screens, so both
		 * arrays must stay aligned.
		 */
		final int[] labels;
		final String[] kinds;

		Item(int row, int grid, int position, int prices, int close, int[] labels,
				String... kinds) {
			this.row = row;
			this.grid = grid;
			this.position = position;
			this.prices = prices;
			this.close = close;
			this.labels = labels;
			this.kinds = kinds;
		}
	}

	/** Kinds in the order of dialogbox's rows and of the price arrays. */
	private static final Item[] ITEMS = {
			new Item(3, R.id.grid4, 1, R.array.cinamon_prices, R.id.cinnamonClose,
					new int[] { R.id.cinnamonG, R.id.cinnamonM, R.id.cinnamonC, R.id.cinnamonS },
					"Cinnamon (GOROSU)", "Cinnamon (M4-5)", "Cinnamon (C4-5)", "Cinnamon (sp)"),
			new Item(0, R.id.grid2, 2, R.array.onion_prices, R.id.onionClose,
					new int[] { R.id.bOnionsL, R.id.bOnionsI, R.id.ROnionsL, R.id.ROnionsI },
					"Big Onion (Local)", "Big Onion (imported)", "Red Onion (Local)",
					"Red Onion (imported)"),
			new Item(0, R.id.grid2, 18, R.array.potato_prices, R.id.potatoClose,
					new int[] { R.id.potatoL, R.id.potatoI }, "Potato (Local)",
					"Potato (imported)"),
			new Item(3, R.id.grid4, 6, R.array.pepper_prices, R.id.pepperClose,
					new int[] { R.id.pepperN, R.id.pepperG }, "Pepper", "Pepper (Green)") };

	private static Activity open(String language, Item item) {
		Activity category = Screens.category(language, item.row);
		((GridView) category.findViewById(item.grid)).performItemClick(null, item.position,
				item.position);
		return Screens.next(category);
	}

	/** The toasts that tapping each kind gives, in kind order. */
	private static List<String> toasts(String language, Item item) {
		Activity screen = open(language, item);
		List<String> toasts = new ArrayList<>();
		for (int i = 0; i < item.kinds.length; i++) {
			// English lists the kinds as rows of one ListView; the other languages have one label
			// view per kind.
			if (language.equals("English")) {
				ListView rows = (ListView) screen.findViewById(R.id.dialogboxlistView);
				rows.performItemClick(null, i, i);
			} else {
				screen.findViewById(item.labels[i]).performClick();
			}
			// Only the latest toast can be read, so it is captured straight after each tap.
			toasts.add(ShadowToast.getTextOfLatestToast());
		}
		return toasts;
	}

	@Test
	public void dialogboxListsTheKindsOfEachItemWithTheirPrices() {
		for (Item item : ITEMS) {
			Activity screen = open("English", item);
			ListView rows = (ListView) screen.findViewById(R.id.dialogboxlistView);
			assertEquals(item.kinds.length, rows.getAdapter().getCount());
			String[] prices = screen.getResources().getStringArray(item.prices);
			for (int i = 0; i < item.kinds.length; i++) {
				assertEquals(item.kinds[i], rows.getAdapter().getItem(i));
				rows.performItemClick(null, i, i);
				// Every English toast must end with a newline after Dambulla, cinnamon and pepper
				// included.
				assertEquals("Item: " + item.kinds[i] + "\nPrices:Rs  " + prices[i]
						+ "\nLocation: Dambulla\n", ShadowToast.getTextOfLatestToast());
			}
			// The English screen closes through dialogBoxClose, and the assert below requires that
			// tap to finish the activity.
			screen.findViewById(R.id.dialogBoxClose).performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void sinhalaAndTamilScreensLabelEachKindAndToastIt() {
		for (String language : new String[] { "Sinhala", "Tamil" }) {
			String suffix = language.equals("Tamil") ? "_tamil" : "";
			for (Item item : ITEMS) {
				Activity screen = open(language, item);
				Resources res = screen.getResources();
				for (int i = 0; i < item.labels.length; i++) {
					TextView label = (TextView) screen.findViewById(item.labels[i]);
					// The expected string name is the label id's entry name plus the suffix, e.g.
					// id potatoL gives potatoL_tamil in Tamil.
					String name = res.getResourceEntryName(item.labels[i]) + suffix;
					assertEquals(res.getString(res.getIdentifier(name, "string",
							"lanka.crop.mobile")), label.getText().toString());
					assertNotNull(label.getTypeface());
					label.performClick();
					// Only the first toast line is compared, and without regard to case, so the
					// lines after the kind may differ by language.
					assertEquals(("Item: " + item.kinds[i]).toLowerCase(),
							ShadowToast.getTextOfLatestToast().split("\n")[0].toLowerCase());
				}
				screen.findViewById(item.close).performClick();
				assertTrue(screen.isFinishing());
			}
		}
	}

	@Test
	public void eachKindShowsOnePriceInEveryLanguage() {
		for (Item item : ITEMS) {
			// English toasts are the reference: a Sinhala or Tamil screen passes only if every
			// kind, in order, shows the same lowercased name and price.
			List<String> english = prices(toasts("English", item));
			assertEquals(english, prices(toasts("Sinhala", item)));
			assertEquals(english, prices(toasts("Tamil", item)));
		}
	}

	/** The kind and the rupee figure of each toast. */
	private static List<String> prices(List<String> toasts) {
		List<String> prices = new ArrayList<>();
		for (String toast : toasts) {
			// For "Item: Pepper\nPrices:Rs  450\nLocation: Dambulla\n", lines[1] is "Prices:Rs
			// 450"; the text after its last space is 450, giving "item: pepper 450".
			String[] lines = toast.split("\n");
			String price = lines[1].substring(lines[1].lastIndexOf(' ') + 1);
			prices.add(lines[0].toLowerCase() + " " + price);
		}
		return prices;
	}
}
