/*
 * Checks two VectorUtil helpers: comparing vectors by the string forms of their elements, and
 * dropping duplicates.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class VectorUtilTest {

	private static Vector v(Object... items) {
		return new Vector(Arrays.asList(items));
	}

	@Test
	public void comparesByNames() {
		// Elements compare by string form, so the Integer 1 matches "1".
		assertTrue(VectorUtil.containsAllSameNames(v(1, "b"), v("b", "1")));
		// Each name of the first must appear in the second; a repeated "a" is not matched one for
		// one.
		assertTrue(VectorUtil.containsAllSameNames(v("a", "a"), v("a", "b")));
		assertFalse(VectorUtil.containsAllSameNames(v("a", "c"), v("a", "b")));
		// The shorter first vector fails even though its only name is found.
		assertFalse(VectorUtil.containsAllSameNames(v("a"), v("a", "b")));
	}

	@Test
	public void removesDuplicatesKeepingTheFirst() {
		Vector items = v("a", "b", "a", "c", "b");
		assertEquals(v("a", "b", "c"), VectorUtil.removeAllDuplicates(items));
		// The input keeps all five items; a new vector is returned.
		assertEquals(5, items.size());
		assertEquals(v(), VectorUtil.removeAllDuplicates(v()));
	}
}
