package ca.braravex.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class is an application helper class, allowing for easier use of your 
 * favorite Date and Calendar manipulation calls.
 */
public class DateAndTime
{
	/**
	 * Default EST timezone.
	 */
	private static final String EST = "EST";
	
	/**
	 * Default timezone.
	 */
	private static final String DEFAULT_TIMEZONE = EST;
	/**
	 * Holds the encapsulated instance of this class.
	 */
	private static  DateAndTime this_;
	
	private String timezone_;
	
	public DateAndTime()
	{
		init(EST);
	}
	
	public DateAndTime(TimeZone tzone)
	{
		init(tzone.getID());
	}
	
	public DateAndTime(String timezone)
	{
		init(timezone);
	}
	
	private void init(String timezone)
	{
		timezone_ = timezone;
	}
	
	/**
	 * retrieves this object.
	 */
	public synchronized static DateAndTime getDefault()
	{
		// Lazily created under the class lock, so all callers share one instance in EST.
		if ( this_ == null )
		{
			this_ = new DateAndTime();
		}
		return this_;
	}

	
	public static String convertSecondsToTimeInMMSS(int p_seconds)
	{
		// Minutes are not capped at 59: 125 gives "02:05", 3725 gives "62:05".
		int minutes = p_seconds / 60;
		int seconds = p_seconds % 60;
		
		String minutesS = String.valueOf(minutes);
		if (minutesS.length() < 2)
		{
			minutesS = "0" + minutesS;
		}
		String secondsS = String.valueOf(seconds);
		if (secondsS.length() < 2)
		{
			secondsS = "0" + secondsS;
		}
		String time = minutesS + ":" + secondsS;
		return time;
	}
	
	public String getCurrentTime()
	{
		// TimeZone.getTimeZone falls back to GMT for an unrecognised ID.
		TimeZone tz = TimeZone.getTimeZone(timezone_);
		Date now = new Date();
		// HH is the 24-hour field, 00 to 23.
		DateFormat df = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss " );
		df.setTimeZone(tz);
		return df.format(now);
	}
	/**
	 * Gets date object based on the string.
	 * @param dateString
	 * @return date or current date/time, if no date can be resolved
	 * from the String
	 */
	public static Date getDate(String dateString)
	{
		// Uses the default locale's medium date style; a failed parse yields the current time, not
		// null.
		DateFormat df = DateFormat.getDateInstance();
		
		try
		{
			Date date = df.parse(dateString);
			return date;
		}
		catch (ParseException e)
		{
		}
		return new Date();
	}
	
	/**
	 * Gets the difference between two dates in terms of days.
	 * @param born is the origin of the calculation
	 * @param died is the destination of the calculation, but if this is 
	 * null then it will be set the current Date
	 * @return differences in terms of the number of days
	 */
	public static int getAgeInDays(Date born, Date died)
	{
		if(born == null)
		{
			return 0;
		}
		
		if(died == null)
		{
			died = new Date();
		}
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(born);
		
		int yearBorn = calendar.get(Calendar.YEAR);
		int dayOfYearBorn = calendar.get(Calendar.DAY_OF_YEAR);
		
		calendar.setTime(died);

		int yearDied = calendar.get(Calendar.YEAR);
		int dayOfYearDied = calendar.get(Calendar.DAY_OF_YEAR);
		
		// upper limit - lower limit, leap days included
		int age = (int) (LocalDate.ofYearDay(yearDied, dayOfYearDied).toEpochDay() -
		          LocalDate.ofYearDay(yearBorn, dayOfYearBorn).toEpochDay());
		return age;
	}
	
	/**
	 * Gets the difference between two dates in terms of days. The died is
	 * the current date.
	 * @param born is the origin of the calculation
	 * @return differences in terms of the number of days
	 */
	public static int getAgeInDays(Date born)
	{
		return getAgeInDays(born, new Date());
	}
	
	/**
	 * Add the number of day's to get a new date.
	 * @param daysOffset
	 */
	public static Date add(int daysOffset)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		
		int newDay  = calendar.get(Calendar.DAY_OF_YEAR) + daysOffset;
		// The default Calendar is lenient, so a day past the year's end rolls into the next year;
		// the time of day is kept.
		calendar.set(Calendar.DAY_OF_YEAR, newDay);
		
		return calendar.getTime();
	}

}
