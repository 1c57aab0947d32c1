/*
 * Checks how Sequence turns a mixed list into doubles, how it prints and iterates, and when two
 * sequences are equal.
 */
package ca.braravex.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class SequenceTest {

	@Test
	public void parsesMixedValuesAndDropsTheRest() {
		// Strings and numbers are both parsed; "x" cannot be, so only three values stay.
		Sequence s = new Sequence(new Vector(Arrays.asList("1", 2, "3.0", "x")));
		assertEquals(3, s.size());
		assertEquals("[1.0, 2.0, 3.0]", s.toString());
		double total = 0;
		for (SequenceIterator iter = s.iterator(); iter.hasNext(); ) {
			total += iter.next();
		}
		assertEquals(6.0, total, 0.0);
		// Equality compares values, so the int 1 and the parsed "1" count as the same.
		assertEquals(new Sequence(new Vector(Arrays.asList(1, 2, 3))), s);
	}

	@Test
	public void equalsNeedsSameValuesAndLength() {
		Sequence s = new Sequence(new Vector(Arrays.asList(1, 2)));
		assertFalse(s.equals(new Sequence(new Vector(Arrays.asList(1)))));
		assertFalse(new Sequence(new Vector(Arrays.asList(1))).equals(s));
		assertFalse(s.equals(new Sequence(new Vector(Arrays.asList(1, 3)))));
		// A plain List holding the same numbers is not equal.
		assertFalse(s.equals(Arrays.asList(1, 2)));
		// A null list gives an empty sequence.
		assertEquals("[]", new Sequence(null).toString());
	}
}
