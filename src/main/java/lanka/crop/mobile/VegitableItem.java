/*
 * Holds one grid cell's display name and drawable resource id.
 */
package lanka.crop.mobile;

class VegitableItem {
	final String name;
	final int image;

	VegitableItem(String image_name, int image) {
		name = image_name;
		this.image = image;
	}
}
