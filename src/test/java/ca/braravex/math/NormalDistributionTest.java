/*
 * Checks that NormalDistribution takes its mean and deviation from the numbers a Sequence keeps,
 * and how its range tests treat their bounds and a sample of one value.
 */
package ca.braravex.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class NormalDistributionTest {

	@Test
	public void meanDeviationAndRanges() {
		// "x" is dropped, leaving 1, 2 and 3, so the mean is 2; squared deviations 1+0+1 over n−1
		// = 2 give a deviation of exactly 1.
		NormalDistribution d = new NormalDistribution(new Sequence(new Vector(Arrays.asList("1", 2, "3.0", "x"))));
		assertTrue(d.isValid());
		assertEquals(2.0, d.getMean(), 1e-9);
		assertEquals(1.0, d.getStDev(), 1e-9);
		assertTrue(d.isLessThan(2.9, 1));
		// 3.0 is exactly the mean plus one deviation, so the bound is strict.
		assertFalse(d.isLessThan(3.0, 1));
		assertTrue(d.isBetween(2.5, 0, 1));
		assertFalse(d.isBetween(3.0, 0, 1));
	}

	@Test
	public void oneValueIsNotValid() {
		NormalDistribution d = new NormalDistribution(new Sequence(new Vector(Arrays.asList(4))));
		assertFalse(d.isValid());
		assertEquals(4.0, d.getMean(), 0.0);
		assertEquals(0.0, d.getStDev(), 0.0);
		assertFalse(d.isBetween(4.0, -1, 1));
		// A null sequence gives a mean of 0 rather than failing.
		assertEquals(0.0, new NormalDistribution(null).getMean(), 0.0);
	}
}
