/*
 * Feeds a fixed array of VegitableItem entries to a grid. getCount, getItem and getItemId index
 * straight into the array by position. getView fills a reused or freshly inflated vegitable_item
 * tile with the entry's name and image, and sets a font read from assets on the label.
 */
package lanka.crop.mobile;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class VegitableAdapter extends BaseAdapter {

	private final VegitableItem[] items;
	/**
	 * Static and shared by all instances; getAsset must be called before the first getView, which
	 * loads the font from it.
	 */
	private static AssetManager AssetManager;

	public static void getAsset(AssetManager mg) {
		AssetManager = mg;
	}

	/**
	 * The varargs array is stored as given, so its order is the grid's tile order and positions
	 * index it directly.
	 */
	VegitableAdapter(VegitableItem... items) {
		this.items = items;
	}

	/**
	 * A recycled ViewGroup is reused as is; otherwise vegitable_item is inflated with no parent.
	 */
	private ViewGroup getViewGroup(View reuse, ViewGroup parent) {
		ViewGroup item;
		// A null reuse view fails instanceof, so the first draw of each tile always inflates.
		if (reuse instanceof ViewGroup) {
			item = (ViewGroup) reuse;
		} else {
			Context context = parent.getContext();
			item = (ViewGroup) LayoutInflater.from(context).inflate(
					R.layout.vegitable_item, null);
		}
		return item;
	}

	public int getCount() {
		return items.length;
	}

	public Object getItem(int index) {
		return items[index];
	}

	public long getItemId(int index) {
		// The position doubles as the id; the array is final, so ids stay tied to the same
		// entries.
		return index;
	}

	public View getView(int index, View reuse, ViewGroup parent) {
		ViewGroup view = getViewGroup(reuse, parent);

		VegitableItem item = items[index];

		TextView text = (TextView) view.findViewById(R.id.text);
		ImageView image = (ImageView) view.findViewById(R.id.icon);

		// The font path is resolved against the assets passed to getAsset, and a new Typeface is
		// built on every call.
		Typeface font = Typeface.createFromAsset(AssetManager, "SinhalaFont.ttf");
		text.setTypeface(font);

		text.setText(item.name);
		image.setImageResource(item.image);
		return view;
	}

}
