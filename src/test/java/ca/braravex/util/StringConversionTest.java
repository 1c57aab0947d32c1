/*
 * Checks two StringConversion helpers: repeating an indent and replacing text.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringConversionTest {

	@Test
	public void repeatsAnIndent() {
		assertEquals("------", StringConversion.getLevel(3, "--"));
		// A negative count gives the empty string.
		assertEquals("", StringConversion.getLevel(-1, "--"));
	}

	@Test
	public void replacesEveryOccurrenceWithoutRescanningTheInsertedText() {
		// Scanning resumes after each inserted "ab", so its "a" is not replaced again.
		assertEquals("abab", StringConversion.replaceWith("aa", "a", "ab"));
		assertEquals("x-y-z", StringConversion.replaceWith("x, y, z", ", ", "-"));
		assertEquals("none", StringConversion.replaceWith("none", "q", "r"));
	}
}
