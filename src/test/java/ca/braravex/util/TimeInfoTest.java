/*
 * Checks TimeInfo: main prints the time in the "EST" zone, the zone can be given as an object or
 * an ID, and seconds format as minutes and seconds.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.TimeZone;

import org.junit.Test;

public class TimeInfoTest {

	@Test
	public void mainPrintsTheTime() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// System.out is swapped so main's line can be read, and put back in finally even if an
		// assertion fails.
		System.setOut(new PrintStream(out, true));
		try {
			DateAndTimeTest.assertNowIn("EST", () -> {
				TimeInfo.main(new String[0]);
				// The prefix is cut off so only the time remains for assertNowIn.
				return out.toString().replaceFirst("^the time: ", "");
			});
		} finally {
			System.setOut(old);
		}
		// The line shows seconds and ends with a space before the line break; \R accepts any line
		// separator.
		assertTrue(out.toString(), out.toString().matches("the time: \\d{4}\\.\\d\\d\\.\\d\\d  \\d\\d:\\d\\d:\\d\\d \\R"));
	}

	@Test
	public void currentTimeIsInTheZoneAsked() throws Exception {
		DateAndTimeTest.assertNowIn("Asia/Tokyo", () -> new TimeInfo(TimeZone.getTimeZone("Asia/Tokyo")).getCurrentTime());
		DateAndTimeTest.assertNowIn("Asia/Kolkata", () -> new TimeInfo("Asia/Kolkata").getCurrentTime());
	}

	@Test
	public void secondsAsMinutesAndSeconds() {
		assertEquals("00:09", TimeInfo.convertSecondsToTimeInMMSS(9));
		// 6000 seconds are 100 minutes, kept whole in the minutes field.
		assertEquals("100:00", TimeInfo.convertSecondsToTimeInMMSS(6000));
	}
}
