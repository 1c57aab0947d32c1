/*
 * Checks DateAndTime: the current time in a chosen zone, a seconds count as minutes and seconds,
 * date parsing with a fallback to now, day spans and a date some days ahead.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.Test;

public class DateAndTimeTest {

	/** Asserts that the text read by time starts with the date, hour and minute of now in zone. */
	static void assertNowIn(String zone, Callable time) throws Exception {
		// The two spaces between date and time match the text under test; seconds are left out so
		// only the minute must agree.
		DateFormat df = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
		df.setTimeZone(TimeZone.getTimeZone(zone));
		// Now is formatted before and after the call, so a minute that turns over while the call
		// runs still passes.
		String before = df.format(new Date());
		String text = (String) time.call();
		String after = df.format(new Date());
		assertTrue(text + " is not " + before, text.startsWith(before) || text.startsWith(after));
	}

	@Test
	public void currentTimeIsInTheZoneAsked() throws Exception {
		assertNowIn("Asia/Kolkata", () -> new DateAndTime(TimeZone.getTimeZone("Asia/Kolkata")).getCurrentTime());
		// The shared instance must report the time in the "EST" zone.
		assertNowIn("EST", () -> DateAndTime.getDefault().getCurrentTime());
	}

	@Test
	public void secondsAsMinutesAndSeconds() {
		assertEquals("02:05", DateAndTime.convertSecondsToTimeInMMSS(125));
		// 3725 seconds are 62 minutes and 5 seconds; minutes do not roll over into hours.
		assertEquals("62:05", DateAndTime.convertSecondsToTimeInMMSS(3725));
	}

	@Test
	public void parsesDateOrFallsBackToNow() {
		Date day = new GregorianCalendar(2020, Calendar.MARCH, 4).getTime();
		// A date written by the default date format parses back to the same day.
		assertEquals(day, DateAndTime.getDate(DateFormat.getDateInstance().format(day)));

		long now = System.currentTimeMillis();
		// Unparsable text gives the current time, allowed 5 seconds of slack.
		assertTrue(Math.abs(DateAndTime.getDate("not a date").getTime() - now) < 5000);
	}

	@Test
	public void ageInDaysIsTheDifference() {
		Date born = new GregorianCalendar(2019, Calendar.DECEMBER, 30).getTime();
		assertEquals(2, DateAndTime.getAgeInDays(born, new GregorianCalendar(2020, Calendar.JANUARY, 1).getTime()));
		assertEquals(0, DateAndTime.getAgeInDays(born, born));
		// 26 whole years with seven leap days give 9497 days, and the part of the final year adds
		// 350, for 9847.
		assertEquals(9847, DateAndTime.getAgeInDays(new GregorianCalendar(2000, Calendar.JANUARY, 1).getTime(),
				new GregorianCalendar(2026, Calendar.DECEMBER, 17).getTime()));
		// A null birth date counts as zero days old.
		assertEquals(0, DateAndTime.getAgeInDays(null));
	}

	@Test
	public void dateDaysFromNow() {
		Calendar expected = Calendar.getInstance();
		expected.add(Calendar.DAY_OF_YEAR, 20);
		// add counts the days from now, checked against a Calendar moved the same 20 days.
		assertTrue(Math.abs(DateAndTime.add(20).getTime() - expected.getTimeInMillis()) < 5000);
	}
}
