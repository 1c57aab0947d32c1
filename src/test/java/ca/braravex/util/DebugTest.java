/*
 * Captures System.out to check the line format Debug prints for each kind of message, and that its
 * shared level silences output or falls back.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DebugTest {

	private ByteArrayOutputStream out_ = new ByteArrayOutputStream();
	private PrintStream old_;

	@Before
	public void capture() {
		old_ = System.out;
		// The true flag flushes on each line, so out_ holds all the text when it is read.
		System.setOut(new PrintStream(out_, true));
	}

	@After
	public void restore() {
		System.setOut(old_);
		// The level is shared by every caller, so it goes back to DEBUG or later tests would stay
		// silent.
		Debug.defaultSetLevel(Debug.DEBUG);
	}

	private String printed() {
		// Line separators become "\n" so the expected text holds on any platform.
		return out_.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	public void debugPrefixesEachKindOfMessage() {
		Buffer b = new Buffer();
		Debug.defaultPrintln(b, "hello");
		Debug.defaultPrintln(b, new Object[] {"a", null});
		Debug.defaultPrintln(b, true);
		Debug.defaultPrintln(b, 42);
		Debug.defaultPrintln(null, (Object) null);
		Debug.defaultPrintln(b, (Object[]) null);
		// Each line is "DEBUG: ", the simple class name of the source, then the message in double
		// angle brackets; an array gives its size and one "index:element" line each, and a null
		// array gives size -1 with no elements.
		assertEquals("DEBUG: Buffer <<hello>>\nDEBUG: Buffer <<Array Size: 2>>\nDEBUG: Buffer <<0:a>>\n"
				+ "DEBUG: Buffer <<1:null>>\nDEBUG: Buffer <<true>>\nDEBUG: Buffer <<42>>\n"
				+ "DEBUG: null-class <<null-message>>\nDEBUG: Buffer <<Array Size: -1>>\n", printed());
	}

	@Test
	public void productionIsSilentAndAnUnknownLevelFallsBackToDebug() {
		Debug.defaultSetLevel(Debug.PRODUCTION);
		Debug.defaultPrintln(this, "hidden");
		Debug.defaultPrintln(this, new Object[] {"hidden"});
		assertEquals("", printed());

		// An unknown level name acts as DEBUG.
		Debug.defaultSetLevel("verbose");
		// The source is a String, so the class name printed is "String".
		Debug.defaultPrintln("text", 1);
		assertEquals("DEBUG: String <<1>>\n", printed());
	}
}
