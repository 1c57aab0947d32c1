/*
 * Holds an unbounded integer triple used as the common form for colour arithmetic. Every
 * ColorPoint exposes its values through xyz(), and RGBPoint differences are kept as XYZPoints.
 * Unlike the colour classes, it never wraps its values.
 */
package ca.braravex.util.colours;

public class XYZPoint implements ColorPoint {

	/**
	 * Data members
	 */

	private int x_;
	private int y_;
	private int z_;
	 
	
	/**
	 * CONSTRUCTORS
	 */
	 
	public XYZPoint(int x, int y, int z) {
		init(x, y, z);	
	}
	 
	private void init(int x, int y, int z) {
		x_ = x;
		y_ = y;
		z_ = z;
	}
	
	/**
	 * PUBLIC INTERFACE
	 */
	 
	public RGBPoint rgb() {
		// Values outside 0..255 wrap when RGBPoint is built from them.
		RGBPoint rgb = new RGBPoint(x(),y(),z());
		return rgb;
	}
	
	public XYZPoint xyz() {
		return this;
	}
	
	public int x() {
		return x_;
	}
	
	public int y() {
		return y_;
	}
	
	public int z() {
		return z_;
	}
	
	public ColorPoint copy() {
		ColorPoint cp = new XYZPoint(x(), y(), z());
		return cp;
	}
	
	public void append(ColorPoint increment) {
		x_ = x() + increment.xyz().x();
		y_ = y() + increment.xyz().y();
		z_ = z() + increment.xyz().z();
	}
	
	public ColorPoint subtract(ColorPoint subtractor) {
		int x = x() - subtractor.xyz().x();
		int y = y() - subtractor.xyz().y();
		int z = z() - subtractor.xyz().z();
		
		ColorPoint p = new XYZPoint(x, y, z);
		return p;
	}
	
	public ColorPoint divide(int denominator) {
		// Java integer division truncates toward zero, so -15 divided by 10 gives -1, and a zero
		// denominator throws ArithmeticException.
		int x = x() / denominator;
		int y = y() / denominator;
		int z = z() / denominator;
		
		ColorPoint p = new XYZPoint(x, y, z);
		return p;
	}
	
	public boolean equals(Object o) {
		boolean isEqual = false;
		   
		if (o != null && getClass().equals(o.getClass())) {
			XYZPoint p = (XYZPoint) o;
			boolean isSameX = (x() == p.x());
			boolean isSameY = (y() == p.y());
			boolean isSameZ = (z() == p.z());
					
			if (isSameX && isSameY && isSameZ) {
				isEqual = true;
			}	
		}
		return isEqual;
	}
}
