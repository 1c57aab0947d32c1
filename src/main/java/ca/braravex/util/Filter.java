/*
 * Decides whether a string passes lists of regular-expression includes and excludes. include and
 * exclude append patterns and clear the empty flag. isMatch first rejects a string matched by any
 * exclude, then accepts it only if some include matches. Patterns are recompiled on each check and
 * must match the whole string.
 */
package ca.braravex.util;

import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Pattern;

public class Filter
{
	Vector includes_;
	Vector excludes_;
	/**
	 * When true, the tested string is lowercased and each pattern is compiled case-insensitively
	 * with Unicode case folding.
	 */
	boolean ignoreCase_;
	/**
	 * Stays true until a non-null pattern is added; only init sets it back to true.
	 */
	boolean isEmpty_;
	
	public Filter()
	{
		init();
	}
	
	private void init()
	{
		includes_ = new Vector();
		excludes_ = new Vector();
		ignoreCase_ = true;
		isEmpty_ = true;
	}
	
	/** If there are no includes or excludes listed, then it is a
	 * match.  Excludes are checked first, then includes. */
	public boolean isMatch(String expression)
	{
		if (isEmpty())
		{
			return true;			
		}

		boolean lookingFor = true;
		boolean ifFoundReturn = false;
		if (!isMatch(expression, getExcludes(), lookingFor, ifFoundReturn))
		{
			return false;
		}

		lookingFor = true;
		ifFoundReturn = true;
		if (!isMatch(expression, getIncludes(), lookingFor, ifFoundReturn))
		{
			return false;
		}

		return true;
	}
	
	public boolean include(String regex)
	{
		if (regex == null)
		{
			return false;
		}
		isEmpty_ = false;
		includes_.addElement(regex);		
		return true;
	}
	
	public boolean exclude(String regex)
	{
		if (regex == null)
		{
			return false;
		}
		isEmpty_ = false;
		excludes_.addElement(regex);
		return true;
	}
	
	public void ignoreCase(boolean doIgnore)
	{
		ignoreCase_ = doIgnore;
	}
	
	public Iterator getIncludes()
	{
		return includes_.iterator();
	}
	
	public Iterator getExcludes()
	{
		return excludes_.iterator();
	}
	
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Filter))
		{
			return false;
		}
		Filter filter = (Filter)obj;
		return toString().equals(filter.toString());		
	}
	
	public String toString()
	{
		return "Include: " + includes_ + ", Exclude: " + excludes_;
	}
	
	/** Checks to make sure there have been entries made. */
	protected boolean isEmpty()
	{
		return isEmpty_;
	}
	
	protected String getRegEx(String regex)
	{
		return regex;
	}
	
	protected String getExpr(String expr)
	{
		return getString(expr);
	}
	
	protected String getString(String str)
	{
		return ignoreCase_ ? str.toLowerCase() : str;
	}
	
	/**
	 * Scans the patterns in order and returns ifFound at the first one whose match result equals
	 * lookingFor, otherwise !ifFound. Example: excludes ["b.*"] with lookingFor true and ifFound
	 * false give false for "bob" and true for "al".
	 */
	protected boolean isMatch(String expression, Iterator regExs, boolean lookingFor, boolean ifFound)
	{
		while (regExs.hasNext())
		{
			String regex = (String)regExs.next();
			int flags = ignoreCase_ ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
			boolean actual = Pattern.compile(getRegEx(regex), flags).matcher(getExpr(expression)).matches();
			if (actual == lookingFor)
			{
				return ifFound;
			}
		}
		return !ifFound;
	}
}
