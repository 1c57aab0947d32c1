/*
 * Checks that Group keeps only elements whose class is exactly the one it was given, across each
 * way of adding, setting and building one.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class GroupTest {

	@Test
	public void takesOnlyElementsOfItsClass() {
		Group g = new Group(Integer.class);
		assertTrue(g.add(3));
		// 4 is added and 5.0 refused, and one refusal makes the call return false.
		assertFalse(g.addAll(Arrays.asList(4, 5.0)));
		assertEquals(new Vector(Arrays.asList(3, 4)), new Vector(g));

		g.insertElementAt(7, 0);
		// Inserting a String at an index is refused without error.
		g.add(1, "x");
		assertFalse(g.add("x"));
		assertEquals(new Vector(Arrays.asList(7, 3, 4)), new Vector(g));

		Group s = new Group(String.class);
		s.addAll(Arrays.asList("x", "y"));
		// "a" still goes in at index 0 though 1 is refused.
		assertFalse(s.addAll(0, Arrays.asList(1, "a")));
		assertEquals(Arrays.asList("a", "x", "y"), s);
	}

	@Test
	public void printsAndComparesItsOwnElements() {
		Group g = new Group(String.class);
		g.add("x");
		assertEquals("[x]", g.toString());
		assertFalse(g.equals(new Vector()));

		Vector v = new Vector(Arrays.asList("p", "q"));
		// Every element of the given vector is a String, so all are kept.
		Group given = new Group(String.class, v);
		assertEquals(2, given.size());
		assertEquals("[p, q]", given.toString());
		assertTrue(given.equals(v));
		// One Integer in the vector leaves the group empty, unlike addAll, which keeps the fitting
		// elements.
		assertTrue(new Group(String.class, new Vector(Arrays.asList("p", 3))).isEmpty());
	}

	@Test
	public void setRefusesOtherClassesAndBadIndices() {
		Group g = new Group(String.class);
		g.addElement("a");
		assertEquals("a", g.set(0, "b"));
		// set returns the old element, or null when the class or the index is refused.
		assertNull(g.set(0, 1));
		assertNull(g.set(5, "c"));
		// get with an element returns the equal one held.
		assertEquals("b", g.get("b"));
		// Integer is a subclass of Number yet is refused: the match is on the exact class.
		assertFalse(new Group(Number.class).add(1));
	}
}
