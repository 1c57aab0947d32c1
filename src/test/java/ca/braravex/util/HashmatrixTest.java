/*
 * Checks that Hashmatrix holds pairs that can be looked up from either side and removed in either
 * order.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HashmatrixTest {

	@Test
	public void pairsBothWays() {
		Hashmatrix m = new Hashmatrix();
		m.add("en", "english");
		m.add("fr", "french");
		m.add("self", "self");

		assertTrue(m.isPair("en", "english"));
		assertTrue(m.isPair("english", "en"));
		assertFalse(m.isPair("en", "french"));
		assertEquals("en", m.match("english"));
		// getPosition tells whether a value was added first, second, both as in a pair with
		// itself, or not at all.
		assertEquals(Hashmatrix.FIRST, m.getPosition("fr"));
		assertEquals(Hashmatrix.SECOND, m.getPosition("french"));
		assertEquals(Hashmatrix.BOTH, m.getPosition("self"));
		assertEquals(Hashmatrix.NONE, m.getPosition("de"));

		// "en" is not paired with "french", so nothing is removed.
		m.remove("en", "french");
		assertTrue(m.contains("en"));
		// Naming the pair in reverse order still removes both values.
		m.remove("english", "en");
		assertFalse(m.contains("en") || m.contains("english"));
		assertEquals(null, m.match("en"));
		m.remove("self", "self");
		assertEquals(Hashmatrix.NONE, m.getPosition("self"));
		assertTrue(m.isPair("fr", "french"));
	}
}
