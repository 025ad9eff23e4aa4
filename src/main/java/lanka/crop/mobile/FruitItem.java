/*
 * Holds the label text and drawable id for one fruit grid tile.
 */
package lanka.crop.mobile;

/**
 * Immutable pair of a fruit grid label and the drawable resource id shown with it.
 */
class FruitItem {
	final String name;
	final int image;

	FruitItem(String image_name, int image) {
		name = image_name;
		this.image = image;
	}
}
