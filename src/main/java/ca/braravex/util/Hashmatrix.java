package ca.braravex.util;

import java.util.Vector;

/** The Hashmatrix is like a Hashtable where values are keys.
 * For a given pair <Object, Object> of values, you can check
 * if they are a match by finding "Object1" (or Object2), and
 * see they both belong to them.  Please note that this would
 * allow something like:<br><br>
 * 
 * <code><b>
 * Hashmatrix matrix = new Hashmatrix();<br>
 * String key = "key";<br>
 * String someVal = "key";<br>
 * matrix.add(someVal, key);<br>
 * matrix.isPair(someVal, key)		// true<br>
 * matrix.isFirst(key)				// true<br>
 * matrix.isSecond(key)				// true<br>	
 * matrix.contains(key)				// true!</b>
 * </code></p>
 */
public class Hashmatrix
{
	/**
	 * Holds every pair in both directions, so match works from either member.
	 */
	private java.util.Hashtable pairs_;
	private Vector first_;
	private Vector second_;
	
	public static final String FIRST = "first";
	public static final String SECOND = "second";
	public static final String NONE = "none";
	public static final String BOTH = "both";
	
	public Hashmatrix()
	{
		init();
	}
	
	private void init()
	{
		pairs_ = new java.util.Hashtable();
		first_ = new Vector();
		second_ = new Vector();
	}
	
	/**
	 * True only when each argument maps to the other. A null argument throws, from equals or from
	 * Hashtable.get.
	 */
	public boolean isPair(Object b1, Object b2)
	{
		Object maybe_b2 = match(b1);
		Object maybe_b1 = match(b2);
		boolean isFirstMatch = b1.equals(maybe_b1);
		boolean isSecondMatch = b2.equals(maybe_b2);
		return (isFirstMatch && isSecondMatch);
	}
	
	public boolean contains(Object o)
	{
		return (isFirst(o) || isSecond(o));		
	}
	
	public boolean isFirst(Object o)
	{
		return first_.contains(o);
	}
	
	public boolean isSecond(Object o)
	{
		return second_.contains(o);
	}
	
	/**
	 * Adding an object already paired with a different one overwrites its entry in pairs_, while
	 * the old partner still maps to it. first_ and second_ may then hold the object twice.
	 */
	public void add(Object first, Object second)
	{
		boolean isPair = isPair(first, second);
		if (!isPair)
		{
			pairs_.put(first, second);
			pairs_.put(second, first);
			first_.addElement(first);
			second_.addElement(second);
		}		
	}
	
	/**
	 * Does nothing unless b1 and b2 are currently paired with each other.
	 */
	public void remove(Object b1, Object b2)
	{
		boolean isPair = isPair(b1, b2);
		if (isPair)
		{
			pairs_.remove(b1);
			pairs_.remove(b2);
			// Takes out one occurrence, from first_ if present there, otherwise from second_. For
			// a pair of equal objects, the two calls clear both lists.
			remove(b1);
			remove(b2);
		}
	}
	
	public void removeAll()
	{
		pairs_.clear();
		first_.removeAllElements();
		second_.removeAllElements();
	}
	
	public Object match(Object b1)
	{
		return pairs_.get(b1);
	}
	
	/** Returns one of these final variables: 
	 * <ul>
	 * <li>FIRST</li>
	 * <li>SECOND</li>
	 * <li>BOTH</li>
	 * <li>NONE</li></ul> */
	public String getPosition(Object o)
	{
		boolean isFirst = isFirst(o);
		boolean isSecond = isSecond(o);

		boolean isBoth = isFirst && isSecond;
		
		String position; 
		// BOTH is tested first because one object can be in both lists.
		if (isBoth)
		{
			position = BOTH;
		}
		else if (isFirst)
		{
			position = FIRST;
		}
		else if (isSecond)
		{
			position = SECOND;
		}
		else
		{
			position = NONE;
		}
		
		return position;
	}
	
	public String toString()
	{
		return pairs_.toString();
	}
	
	protected boolean removeFirst(Object o)
	{
		return first_.removeElement(o);
	}
	
	protected boolean removeSecond(Object o)
	{
		return second_.removeElement(o);
	}
	
	protected boolean remove(Object o)
	{
		boolean isRemoved;
		if (isFirst(o))
		{
			isRemoved = removeFirst(o);
		}
		else if (isSecond(o))
		{
			isRemoved = removeSecond(o);
		}
		else
		{
			isRemoved = false;
		}
		return isRemoved;
	}	
	
}
