/*
 * Formats time values. A static helper turns a count of seconds into a minutes:seconds string.
 * Instances print the current date and time in a time zone given by ID, and getDefault shares one
 * lazily created instance for "EST".
 */
package ca.braravex.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeInfo {

    private static final String EST = "EST";
    private static final String DEFAULT_TIMEZONE = EST;
    private static TimeInfo this_;
    private String timezone_;

    public TimeInfo() {
	init(EST);
    }

    public TimeInfo(TimeZone tzone) {
	init(tzone.getID());
    }

    public TimeInfo(String timezone) {
	init(timezone);
    }

    private void init(String timezone) {
	timezone_ = timezone;
    }

    public static synchronized TimeInfo getDefault() {
	if (this_ == null) this_ = new TimeInfo();
	return this_;
    }

    public static String convertSecondsToTimeInMMSS(int totalSeconds) {
	// Minutes are not wrapped into hours, so 125 gives "02:05" and 3725 gives "62:05".
	int minutes = totalSeconds / 60;
	int seconds = totalSeconds % 60;

	String minutesS = String.valueOf(minutes);
	if (minutesS.length() < 2) minutesS = "0" + minutesS;
	String secondsS = String.valueOf(seconds);
	if (secondsS.length() < 2) secondsS = "0" + secondsS;

	String time = minutesS + ":" + secondsS;

	return time;
    }

    public String getCurrentTime() {
	// TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
	TimeZone tz = TimeZone.getTimeZone(timezone_);
	Date now = new Date();
	// HH is the hour 00-23. The output ends with a space.
	DateFormat df = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss ");
	df.setTimeZone(tz);

	return df.format(now);
    }

    public static void main(String args[]) {
	System.out.println("the time: "+getDefault().getCurrentTime());
    }
}
