package ca.braravex.util.colours;

public class WheelCalculator {
		
	/**
	 * Normalize a value that is on a 'wheel' of values
	 * by returning its value between min and max.
	 *
	 * Examples:
	 *   normalize(-30, 0, 359) => 330
	 *   normalize(380, 0, 359) => 20
	 */
	 
	public static int normalize(int value, int min, int max) {
		int normalValue;
		if (value < min) {
			int numBefore = value - min + 1; 
			normalValue = max + numBefore;
			normalValue = normalize(normalValue, min, max);
		} else if (value > max) {
			int numAfter = value - max - 1;
			normalValue = min + numAfter;
			normalValue = normalize(normalValue, min, max);			
		} else {
			normalValue = value;
		}
		return normalValue;
	}
}
