/*
 * Holds one grid cell's display name and drawable resource id.
 */
package lanka.crop.mobile;

class SpiceItem {
	final int image;
	final String name;
	
	SpiceItem(String name, int image){
		this.name=name;
		this.image=image;
	}
}
