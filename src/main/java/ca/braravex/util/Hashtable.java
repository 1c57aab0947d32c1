/*
 * Maps keys to values with two parallel Vectors, where a key and its value share one index, so
 * lookups are linear scans using equals. put rejects null keys and values, replaces existing
 * values in place and keeps insertion order. equals holds when each table contains the other's
 * pairs, regardless of order.
 */
package ca.braravex.util;

import java.util.Vector;

public class Hashtable
{
	Vector keys_;
	Vector values_;
	
	public Hashtable()
	{
		init();
	}
	
	private void init()
	{
		keys_ = new Vector();
		values_ = new Vector();
	}
	
	/**
	 * Returns the previous value or null; a null key or value stores nothing. Example: put("a", 1)
	 * then put("a", 2) returns 1 and leaves keys [a] and values [2].
	 */
	public Object put(Object key, Object value)
	{
		if (key == null || value == null)
		{
			return null;
		}
		Object oldValue = get(key);
		set(key, value);
		return oldValue;
	}
	
	public Object get(Object key)
	{
		if (!containsKey(key))
		{
			return null;			
		}
		int index = keys_.indexOf(key);
		return values_.elementAt(index);			
	}
	
	public boolean containsKey(Object key)
	{
		return keys_.contains(key);
	}
	
	public boolean containsValue(Object value)
	{
		return values_.contains(value);	
	}	
	
	public int numberOfKeys()
	{
		return keys_.size();
	}
	
	public java.util.Iterator getKeys()
	{
		return keys_.iterator();
	}
	
	public java.util.Iterator getValues()
	{
		return values_.iterator();	
	}
	
	/** Is every Key (and value) of the parameter also present in
	 * this Hashtable?  An <b>empty</b> Hashtable is <b>always</b>
	 * <i>true</i>. */
	public boolean containsAll(Hashtable hashtable)
	{
		if (hashtable == null)
		{
			return false;
		}
		
		java.util.Iterator iter = hashtable.getKeys();
		while (iter.hasNext())
		{
			Object key = iter.next();
			if (!containsKey(key))
			{
				return false;
			}
			// Both lookups find a value, since the key is in both tables and put never stores
			// null.
			Object thisValue = get(key);
			Object thatValue = hashtable.get(key);
			if (!thisValue.equals(thatValue))
			{
				return false;	
			}
		}
		return true;
	}
	
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Hashtable))
		{
			return false;	
		}
		Hashtable hash = (Hashtable)obj;
		
		if (!containsAll(hash))
		{
			return false;	
		}
		
		if (!hash.containsAll(this))
		{
			return false;	
		}		
		
		return true;	
	}
	
	public String toString()
	{
		return keys_ + ":" + values_;
	}
	
	protected void set(Object key, Object value)
	{
		if (!containsKey(key))
		{
			keys_.addElement(key);
			values_.addElement(value);
			return;
		}
		
		int index = keys_.indexOf(key);
		values_.setElementAt(value, index);
	}
}
