/*
 * Feeds a grid with spice entries, where each cell shows an item's name in a font loaded from the
 * app assets and its drawable beside it. The asset manager and context are static fields set
 * through getAsset. getView reads the saved "list" preference from that context on every call.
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

class SpiceAdapter extends BaseAdapter {
	private static Context Spicescontext;
	private static AssetManager AssetManager;

	private final SpiceItem[] items;
	SpiceAdapter(SpiceItem... items){
		this.items = items;

	}
	/**
	 * Reuses the recycled cell when it is a ViewGroup. Otherwise it inflates spices_item without
	 * attaching it to parent, so getView can look up the text and icon children inside it.
	 */
	private ViewGroup getViewGroup(View v, ViewGroup parent){
			if(v instanceof ViewGroup){
				return (ViewGroup)v;
			}
			else{
				Context context = parent.getContext();
				LayoutInflater inflater = LayoutInflater.from(context);
				return (ViewGroup)inflater.inflate(R.layout.spices_item,null);
			}
	}
	@Override
	public int getCount() {

		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, since the item array is set once in the constructor.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewGroup view = getViewGroup(convertView, parent);
		
		SpiceItem item = items[position];
		TextView text = (TextView)view.findViewById(R.id.text_spices);
		ImageView image = (ImageView)view.findViewById(R.id.icon_spices);
		Typeface tf;
		SharedPreferences s = PreferenceManager.getDefaultSharedPreferences(Spicescontext);
		
		String language = s.getString("list", "unset");
		if(language.equals("Sinhala")){
			tf = Typeface.createFromAsset(AssetManager, "SinhalaFont.ttf");
		}
		else{
			tf= Typeface.createFromAsset(AssetManager, "SinhalaFont.ttf");
		}
		
		text.setTypeface(tf);
		text.setText(item.name);
		image.setImageResource(item.image);
		return view;
	}
	/**
	 * Must run before any cell is drawn, because getView reaches the preferences and the font file
	 * only through these static fields.
	 */
	public static void getAsset(AssetManager mg, Context context) {
		AssetManager = mg;
		Spicescontext = context;
	}

}
