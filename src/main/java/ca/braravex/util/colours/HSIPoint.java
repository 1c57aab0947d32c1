/*
 * Holds a colour as hue, saturation and intensity, wrapping each field into its range with
 * WheelCalculator whenever it is set or changed. Arithmetic goes through XYZPoint: subtract and
 * divide build a raw triple and turn it back into an HSIPoint, so the results wrap again. rgb()
 * picks one of three 120-degree hue sectors; the two upper sectors shift the hue down into the
 * first sector and rotate its channels.
 */
package ca.braravex.util.colours;

public class HSIPoint implements ColorPoint {
	
	/**
	 * CONSTANTS
	 */

	private static final int MAX_HUE = 359;
	private static final int MIN_HUE = 0;
	private static final int MAX_SATURATION = 100;
	private static final int MIN_SATURATION = 0;
	private static final int MAX_INTENSITY = 100;
	private static final int MIN_INTENSITY = 0;

	/**
	 * Data members
	 */
	
	int hue_;
	int saturation_;
	int intensity_;

	
	/**
	 * Constructors
	 */
	
	public HSIPoint(int hue, int saturation, int intensity) {
		init(hue,saturation,intensity);
	}
	
	private void init(int hue, int saturation, int intensity) {
		hue_ = hue;
		saturation_ = saturation;
		intensity_ = intensity;
		normalize();
	}
	
	/**
	 * ===========================
	 * PUBLIC INTERFACE
	 * ===========================
	 */
	
	//ColorPoint Interface
	
	public RGBPoint rgb() {
	 RGBPoint rgb; 
	 if (0 < h() && h() <= 120) {
	 	rgb = rgb_HueBetween0and120();
	 } else if (120 < h() && h() <= 240) {
		rgb = rgb_HueBetween120and240();
	 } else {
		rgb = rgb_HueBetween240and360();
	 }
	 return rgb;
	}
	
	public XYZPoint xyz() {
		XYZPoint xyz = new XYZPoint(h(),s(),i());
		return xyz;
	}
	
	public ColorPoint copy() {
		ColorPoint cp = new HSIPoint(h(),s(),i());
		return cp;
	}
	
	public void append(ColorPoint increment) {
		hue_ = h() + increment.xyz().x();
		saturation_ = s() + increment.xyz().y();
		intensity_ = i() + increment.xyz().z();
		normalize();
	}
	
	public ColorPoint subtract(ColorPoint subtractor) {
		// A negative difference wraps here: a hue change of -30 becomes 330, because
		// WheelCalculator.normalize(-30, 0, 359) gives 330.
		XYZPoint xyz = (XYZPoint) xyz().subtract(subtractor);
		ColorPoint hsi = new HSIPoint(xyz.x(), xyz.y(), xyz.z());
		return hsi;
	}
	
	public ColorPoint divide(int denominator){
		XYZPoint xyz = (XYZPoint) xyz().divide(denominator); 
		ColorPoint hsi = new HSIPoint(xyz.x(), xyz.y(), xyz.z());		
		return hsi;		
	}

	//Local Interface
	
	public int h() {
		return hue_;
	}
	
	public int s() {
		return saturation_;
	}
	
	public int i() {
		return intensity_;
	}
	
	public String toString() {
		return h() + ":" + s() + ":" + i();
	}
	
	public boolean equals(Object o) {
		boolean isEqual = false;

		if (getClass().equals(o.getClass())) {
			HSIPoint hsi = (HSIPoint) o;
			boolean isSameH = (h() == hsi.h());
			boolean isSameS = (s() == hsi.s());
			boolean isSameI = (i() == hsi.i());
			
			if (isSameH && isSameS && isSameI) {
				isEqual = true;
			}
		}
		return isEqual;
	}	

	/**
	 * =============================
	 * PROTECTED INTERFACE
	 * =============================
	 */
	
	protected RGBPoint rgb_HueBetween0and120() {
		assert (0 < h() && h() <= 120);

		// Worked case at hue 60: saturation 0 gives about 33.3 for all three, so (33,33,33).
		// Saturation 100 gives b 0, r (100+100*0.5/1)/3 = 50 and g 50, so (50,50,0). g takes
		// whatever remains of 100, so the three add to 100 before truncation.
		double b = 1.0/3.0 * (100-s());
		double r = (1.0/3.0)*(100+s()*Math.cos(Math.toRadians(h())) / Math.cos(Math.toRadians(60-h())));
  	double g = 100 - (r+b);
		
		RGBPoint rgb = new RGBPoint((int) r, (int) g, (int) b);
		return rgb;
	}
	
	protected RGBPoint rgb_HueBetween120and240() {
		assert(120 < h() && h() <= 240);
		// Hue 180 is computed as hue 60, and that result's red, green and blue become green, blue
		// and red.
		RGBPoint rgbBetween0and120 = new HSIPoint(h()-120, s(), i()).rgb_HueBetween0and120();
		
		double g = rgbBetween0and120.r();
		double b = rgbBetween0and120.g();
		double r = rgbBetween0and120.b();
		RGBPoint rgb = new RGBPoint((int) r, (int) g, (int) b);
		return rgb;
	}
	
	protected RGBPoint rgb_HueBetween240and360() {
		assert(240 < h() && h() <= 360 || h() == 0);
		// hue 0 counts as 360: the wheel takes -240 to 120
		RGBPoint rgbBetween0and120 = new HSIPoint(h()-240, s(), i()).rgb_HueBetween0and120();
		
		// The channels rotate the other way here: the first-sector red becomes blue, green becomes
		// red and blue becomes green.
		double b = rgbBetween0and120.r();
		double r = rgbBetween0and120.g();
		double g = rgbBetween0and120.b();
		RGBPoint rgb = new RGBPoint((int) r, (int) g, (int) b);
		return rgb;
	}
	
	/**
	 * Private interface
	 */
	
	private void normalize() {
		// Hue wraps on 0..359 and the others on 0..100, so a hue of 360 becomes 0 and a saturation
		// of 101 becomes 0.
		hue_ = WheelCalculator.normalize(hue_, MIN_HUE, MAX_HUE);
		saturation_ = WheelCalculator.normalize(saturation_, MIN_SATURATION, MAX_SATURATION);
		intensity_ = WheelCalculator.normalize(intensity_, MIN_INTENSITY, MAX_INTENSITY);
	}
}
