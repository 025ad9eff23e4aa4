/*
 * One method through which an implementer receives an AssetManager and a Context.
 */
package lanka.crop.mobile;

import android.content.Context;
import android.content.res.AssetManager;

public interface IgetAssets {
	public void getAsset(AssetManager mg, Context context);
}
