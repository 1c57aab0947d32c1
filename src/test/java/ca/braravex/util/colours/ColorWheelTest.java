/*
 * Checks ColorWheel, an Enumeration of colours stepping from a start point to an end point in RGB,
 * HSI or XYZ space, and the wrap-around rules of the points and of WheelCalculator.
 */
package ca.braravex.util.colours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.junit.Test;

public class ColorWheelTest {

	private static String steps(ColorWheel wheel) {
		StringBuffer s = new StringBuffer();
		while (wheel.hasMoreElements()) {
			s.append(wheel.nextElement()).append(" ");
		}
		return s.toString().trim();
	}

	@Test
	public void rgbGradient() {
		ColorWheel wheel = new ColorWheel(new RGBPoint(0, 0, 0), new RGBPoint(255, 100, 0), 5);
		// 255 and 100 over 5 steps give 51 and 20 a step; the start is left out and the end point
		// is the last element.
		assertEquals("51:20:0 102:40:0 153:60:0 204:80:0 255:100:0", steps(wheel));
		assertFalse(wheel.hasMoreElements());
		// reset rewinds, so the same steps can be enumerated again.
		wheel.reset();
		assertEquals("[51:20:0, 102:40:0, 153:60:0, 204:80:0, 255:100:0]", Collections.list(wheel).toString());
		// Going down works the same way, ending on the black end point.
		assertEquals("204:80:0 153:60:0 102:40:0 51:20:0 0:0:0", steps(new ColorWheel(new RGBPoint(255, 100, 0), new RGBPoint(0, 0, 0), 5)));
	}

	@Test
	public void setSizeWorksOutTheStepAgain() {
		ColorWheel wheel = new ColorWheel(new RGBPoint(0, 0, 0), new RGBPoint(250, 100, 0));
		// setSize works the step out again: 250 over 5 steps gives 50 a step.
		wheel.setSize(5);
		assertEquals("50:20:0 100:40:0 150:60:0 200:80:0 250:100:0", steps(wheel));
		wheel.reset();
		wheel.setSize(1);
		// A size of 1 still gives two steps, the midpoint and the end.
		assertEquals("125:50:0 250:100:0", steps(wheel));
	}

	@Test
	public void hsiGradientGoesTheShortWayThroughRed() {
		ColorWheel wheel = new ColorWheel(new HSIPoint(300, 100, 50), new HSIPoint(60, 100, 50), 4);
		// From hue 300 to 60 the short way is 120 degrees through 0, so 4 steps visit 330, 0, 30
		// and 60.
		assertEquals("66:0:33 99:0:0 66:33:0 50:50:0", steps(wheel));
	}

	@Test
	public void xyzGradientAndMinimumSize() {
		assertEquals("5:10:15 10:20:30", steps(new ColorWheel(new XYZPoint(0, 0, 0), new XYZPoint(10, 20, 30), 1)));
		// A size of 0 is treated like 1.
		assertEquals("5:10:15 10:20:30", steps(new ColorWheel(new XYZPoint(0, 0, 0), new XYZPoint(10, 20, 30), 0)));
	}

	/** The int cut takes 100 to 99 where cosines are not exact. */
	@Test
	public void hsiToRgbOnEachThirdOfTheWheel() {
		String[] expected = {"99:0:0", "50:50:0", "0:99:0", "0:50:50", "0:0:99", "50:0:50"};
		for (int i = 0; i < expected.length; i++) {
			// Hues 0, 60 and on to 300 at full saturation land on each primary and secondary
			// colour in turn.
			assertEquals(expected[i], new HSIPoint(60 * i, 100, 50).rgb().toString());
		}
		// With saturation 0 the hue has no effect, so 90 and 200 give the same grey.
		assertEquals(new RGBPoint(33, 33, 33), new HSIPoint(90, 0, 50).rgb());
		assertEquals(new RGBPoint(33, 33, 33), new HSIPoint(200, 0, 50).rgb());
	}

	@Test
	public void valuesStayOnTheWheel() {
		// Values outside the range wrap with period 360: −30 becomes 330 and 380 becomes 20.
		assertEquals(330, WheelCalculator.normalize(-30, 0, 359));
		assertEquals(20, WheelCalculator.normalize(380, 0, 359));
		// Each part wraps: hue 370 becomes 10 and saturation 101 becomes 0.
		assertEquals(new HSIPoint(10, 0, 0), new HSIPoint(370, 101, 0));
		// RGB parts wrap on 0 to 255, so 300 becomes 44 and −1 becomes 255.
		assertEquals("44:255:0", new RGBPoint(300, -1, 0).toString());
	}
}
