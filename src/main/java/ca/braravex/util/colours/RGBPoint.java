/*
 * Holds a colour as red, green and blue on 0..255, wrapping each channel into range on
 * construction and after append. Conversion to XYZPoint carries the same three numbers. subtract
 * and divide work through XYZPoint, so a difference may fall outside the range while a quotient is
 * wrapped back into it.
 */
package ca.braravex.util.colours;

public class RGBPoint implements ColorPoint {

	/**
	 * STATIC methods/data
	 */
	 
	private static final int MAX_RGB = 255;
	private static final int MIN_RGB = 0;
	
	/**
	 * Data members
	 */
	 
	int red_;
	int green_;
	int blue_;
	
	/**
	 * Constructors
	*/ 
	 
	public RGBPoint(int red, int green, int blue) {
		init(red, green, blue);
	}

	private void init(int red, int green, int blue) {
	 	red_ = red;
	 	green_ = green;
	 	blue_ = blue;
	 	normalize();
	}
	 
	/**
	 * ==========================
	 * PUBLIC INTERFACE
	 * ==========================
	 */

	// ColorPoint Interface
	 
	public RGBPoint rgb() {
		// Returns this object, not a copy, so a caller that must not share state calls copy()
		// first.
		return this;
	}
	
	public XYZPoint xyz() {
		return (new XYZPoint(r(), g(), b()));
	}
	
	public ColorPoint copy() {
		ColorPoint cp = new RGBPoint(r(),g(),b());
		return cp;
	}

	public void append(ColorPoint increment) {
		red_ = r() + increment.xyz().x();
		green_ = g() + increment.xyz().y();
		blue_ = b() + increment.xyz().z();
		normalize();
	}
	
	public ColorPoint subtract(ColorPoint subtractor) {
		XYZPoint xyz = (XYZPoint) xyz().subtract(subtractor);
		// Kept as an XYZPoint, so a negative difference stays negative.
		return xyz;
	}
	
	public ColorPoint divide(int denominator) {
		XYZPoint xyz = (XYZPoint) xyz().divide(denominator); 
		// Integer division truncates, so (100,0,0) divided by 3 gives (33,0,0).
		ColorPoint rgb = new RGBPoint(xyz.x(), xyz.y(), xyz.z());		
		return rgb;
	}
	
	// Local Interface
	
	public int r() {
	 return red_;	
	}
	
	public int g() {
		return green_;
	}
	
	public int b() {
		return blue_;	
	}
	
	public String toString() {
		return r() + ":" + g() + ":" + b();
	}
	
	public boolean equals(Object o) {
		boolean isEqual = false;
		
		if (o != null && getClass().equals(o.getClass())) {
			RGBPoint rgb = (RGBPoint) o;
			boolean isSameR = (r() == rgb.r());
			boolean isSameG = (g() == rgb.g());
			boolean isSameB = (b() == rgb.b());
			
			if (isSameR && isSameG && isSameB) {
				isEqual = true;
			}
		}
		return isEqual;
	}	
	
	/**
	 * Equal points print the same r:g:b string, so this stays consistent with equals.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
	
	/**
	 * PRIVATE INTERFACE
	 */
		
	private void normalize() {
		red_ = normalize(red_);
		green_ = normalize(green_);
		blue_ = normalize(blue_);
	}
	
	/**
	 * Values wrap rather than clamp: 260 becomes 4 and -1 becomes 255.
	 */
	private int normalize(int color) {
		return WheelCalculator.normalize(color, MIN_RGB, MAX_RGB);		
	}

}
