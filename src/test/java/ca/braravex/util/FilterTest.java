/*
 * Checks how Filter matches names against include and exclude patterns.
 */
package ca.braravex.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FilterTest {

	@Test
	public void includesAndExcludesIgnoringCase() {
		Filter f = new Filter();
		// An empty filter accepts every name.
		assertTrue(f.isMatch("anything"));
		f.include(".*\\.txt");
		f.include("notes");
		f.exclude("secret.*");
		assertTrue(f.isMatch("A.TXT"));
		assertTrue(f.isMatch("notes"));
		// An exclude wins over a matching include, and case is ignored by default.
		assertFalse(f.isMatch("Secret.txt"));
		// A pattern must match the whole name, so ".bak" after ".txt" fails.
		assertFalse(f.isMatch("a.txt.bak"));

		f.ignoreCase(false);
		assertFalse(f.isMatch("A.TXT"));
		assertFalse(f.include(null));
	}

	@Test
	public void excludesAloneRejectEverything() {
		Filter f = new Filter();
		f.exclude("x");
		// With only excludes, even a name they do not match is rejected.
		assertFalse(f.isMatch("y"));
	}
}
