/*
 * Pairs a display name with a drawable resource id for one grid cell.
 */
package lanka.crop.mobile;

class EssentialItem {

	final String name;
	final int image;

	EssentialItem(String name, int image) {
		this.name = name;
		this.image = image;
	}
}
