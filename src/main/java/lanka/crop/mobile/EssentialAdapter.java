/*
 * Supplies the cells of the staples grid. getView reuses or inflates an e_item layout, then fills
 * it: the text gets the item's name in a typeface loaded from the app's assets, and the image gets
 * the item's drawable. The asset manager and the context come from static fields set through
 * getAsset. getAsset must therefore run before the first getView, and a later call replaces both
 * fields for every instance.
 */
package lanka.crop.mobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class EssentialAdapter extends BaseAdapter {
	
	private final EssentialItem[] items;
	private static AssetManager AssetManager;
	private static Context Essentialcontext;
	
	
	
	public static void getAsset(AssetManager mg, Context context){
		AssetManager = mg;
		Essentialcontext = context;
	}

	
	EssentialAdapter(EssentialItem... items) {
		this.items = items;
	}
	
	
	/**
	 * Reuses the recycled cell when it is a ViewGroup; otherwise it inflates e_item with no
	 * parent.
	 */
	private ViewGroup getViewGroup(View reuse, ViewGroup parent) {
		ViewGroup item;
		if (reuse instanceof ViewGroup) {
			item = (ViewGroup) reuse;
		} else {
			Context context = parent.getContext();
			item = (ViewGroup) LayoutInflater.from(context).inflate(
					R.layout.e_item, null);
		}
		return item;
	}
	
	
	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int index) {
		return items[index];
	}

	@Override
	public long getItemId(int index) {
		// The position doubles as the id, so an id names the same item only while the array stays
		// unchanged.
		return index;
	}

	@Override
	public View getView(int index, View reuse, ViewGroup parent) {
		ViewGroup view = getViewGroup(reuse, parent);

		EssentialItem item = items[index];

		TextView text = (TextView) view.findViewById(R.id.text_e);
		ImageView image = (ImageView) view.findViewById(R.id.icon_e);
		
		Typeface font;
		// Reads the same "list" key that Essentials uses to choose the language; a missing key
		// yields "unset".
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(Essentialcontext);
		String language = settings.getString("list", "unset");
		
		if (language.equals("Sinhala")){
			// The typeface is created from the SinhalaFont.ttf asset on every getView call, in
			// either branch.
			font = Typeface.createFromAsset(AssetManager, "SinhalaFont.ttf");}
		else{
			font = Typeface.createFromAsset(AssetManager, "SinhalaFont.ttf");}
		text.setTypeface(font);
		text.setText(item.name);

		image.setImageResource(item.image);

		return view;
	}

}
