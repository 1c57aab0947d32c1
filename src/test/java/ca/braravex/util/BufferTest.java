/*
 * Exercises Buffer as a list of lines numbered from 1, edited by position and read forward from a
 * place that edits keep.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BufferTest {

	@Test
	public void editsAndReadsLineByLine() {
		Buffer b = new Buffer();
		// The blank line is dropped, and toString ends every line with a newline.
		b.replace("one\ntwo\n\nthree");
		assertEquals("one\ntwo\nthree\n", b.toString());

		b.insert("zero", 1);
		// Position 7 lies past the four lines, so empty lines fill positions 5 and 6.
		b.insert("pad", 7);
		b.replace("TWO", 3);
		// Position 0 is outside the numbering, so nothing is inserted.
		b.insert("ignored", 0);
		assertEquals("zero\none\nTWO\nthree\n\n\npad\n", b.toString());

		b.toStart();
		assertEquals("zero", b.getNextLine());
		assertEquals("one", b.getNextLine());
		b.toEnd();
		assertTrue(b.isEOF());
		assertNull(b.getNextLine());
	}

	@Test
	public void toStringKeepsTheReadingPlace() {
		Buffer b = new Buffer();
		assertTrue(b.isEOF());
		b.insert("a");
		b.insert("b");
		assertEquals("a", b.getNextLine());
		// The line goes before the place already read, so the next read still returns "b", and
		// toString moves nothing.
		b.insert("front", 1);
		assertEquals("front\na\nb\n", b.toString());
		assertEquals("b", b.getNextLine());
		// isEOF stays false after the last line is read; the null from the next read marks the
		// end.
		assertFalse(b.isEOF());
		assertNull(b.getNextLine());
	}
}
