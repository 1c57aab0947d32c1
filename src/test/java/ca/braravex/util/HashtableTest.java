/*
 * Checks the ordered Hashtable: insertion order, what put returns, refused nulls, containsAll and
 * equals.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HashtableTest {

	@Test
	public void orderedTable() {
		Hashtable t = new Hashtable();
		assertNull(t.put("b", "2"));
		assertNull(t.put("a", "1"));
		// Putting an existing key returns the old value and keeps the key in its first place.
		assertEquals("2", t.put("b", "two"));
		assertNull(t.put(null, "x"));
		// Neither a null key nor a null value is stored, as the printout shows.
		assertNull(t.put("c", null));
		assertEquals("two", t.get("b"));
		assertNull(t.get("c"));
		// toString lists the keys, then the values, in insertion order.
		assertEquals("[b, a]:[two, 1]", t.toString());

		Hashtable u = new Hashtable();
		assertTrue(t.containsAll(u));
		u.put("a", "1");
		u.put("b", "two");
		assertEquals(t, u);
		u.put("a", "one");
		// containsAll compares values too, not only keys.
		assertFalse(t.containsAll(u));
		assertFalse(t.equals(u));
		u.put("a", "1");
		u.put("z", "26");
		assertTrue(u.containsAll(t));
		// u holds all of t, but its extra key makes them unequal.
		assertFalse(t.equals(u));
		assertFalse(t.containsAll(null));
	}
}
