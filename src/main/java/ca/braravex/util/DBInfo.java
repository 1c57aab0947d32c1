package ca.braravex.util;

/**
 * Helper functions.
 */
public class DBInfo
{
	
	/**
	 * Makes the String values ok to store in the database. The main changes
	 * that need to occur is escaped presentation of single quotes.
	 * @param s
	 * @return
	 */
	public static String prepare(String s)
	{
		String readyString = prepareQuotes(s);
		return readyString;
	}
	
	public static String prepareQuotes(String s)
	{
		// Doubles every single quote for a SQL string literal: it's becomes it''s.
		return StringConversion.replaceWith(s, "'", "''");
	}
	
	public static String prepareAmpersand(String s)
	{
		return StringConversion.replaceWith(s, "&amp;", "and");
	}

}
