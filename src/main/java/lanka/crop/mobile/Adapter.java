/*
 * Holds an AssetManager and Context, handed in through getAsset, in class-wide static fields that
 * each later call overwrites.
 */
package lanka.crop.mobile;

import android.content.Context;
import android.content.res.AssetManager;

public class Adapter {
	
	private static AssetManager AssetManager;
	private static Context Essentialcontext;
	
	
	public static void getAsset(AssetManager mg, Context context){
		AssetManager = mg;
		Essentialcontext = context;

		
	}

}
