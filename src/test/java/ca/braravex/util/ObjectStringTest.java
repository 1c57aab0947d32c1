/*
 * Checks that ObjectString passes each value through normalize when read, falls back to
 * getDefaultValue when unset, and compares by the normalized value.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ObjectStringTest {

	static class Code extends ObjectString {
		Code() {
		}

		Code(String value) {
			super(value);
		}

		public String normalize(String value) {
			return value.trim().toUpperCase();
		}

		public String getDefaultValue() {
			return " none ";
		}
	}

	static class Tag extends Code {
		Tag(String value) {
			super(value);
		}
	}

	@Test
	public void normalizesOnEveryRead() {
		Code c = new Code();
		// No value was set, so the default " none " is normalized to "NONE".
		assertEquals("NONE", c.getValue());
		c.setValue(" ab ");
		assertEquals("AB", c.toString());
		// A Tag of "ab" equals the Code since both normalize to "AB", and their hash codes agree,
		// as the HashSet check shows.
		assertEquals(new Tag("ab"), c);
		assertTrue(new HashSet(Arrays.asList(new Tag("ab"))).contains(c));
		assertFalse(c.equals(new Tag("abc")));
		// A plain String with the same text is not equal.
		assertFalse(c.equals("AB"));
	}
}
