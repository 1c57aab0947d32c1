/*
 * Keeps a Vector whose elements must all have exactly the base class, so subclasses and other
 * types are turned away. Each overridden add, insert and set method checks isValid first. A
 * rejected element is skipped without throwing, and the outcome is reported through the return
 * value where the Vector method has one. Construction with a Vector copies it in only when all its
 * elements qualify.
 */
package ca.braravex.util;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

/** A Vector that only accepts elements whose class is exactly
 * getBase().  The default base is <i>Object.class</i>.
 */
public class Group extends Vector
{
	private static final Class DEFAULT_BASE = Object.class;
	private Class base_;

	public Group()
	{
		init(DEFAULT_BASE);
	}
	
	public Group(Class base)
	{
		init(base);		
	}
	
	public Group(Class base, Vector group)
	{
		init(base, group);
	}
	
	private void init(Class base)
	{
		base_ = base;
	}
	
	private void init(Class base, Vector group)
	{
		init(base);
		// The given vector's elements are held only if every element's class is exactly base.
		// Otherwise the group stays empty.
		if (isValid(group))
		{
			super.addAll(group);
		}
	}

	/**
	 * Compares the base to the element's runtime class with equals, so only exact class matches
	 * pass; a null element throws NullPointerException.
	 */
	public boolean isValid(Object o)
	{
		return getBase().equals(o.getClass());
	}
	
	/**
	 * Passing this selects the Vector overload, which checks every stored element rather than the
	 * group object itself.
	 */
	public boolean isValid()
	{
		return isValid(this);
	}

	
	/**
	 * Returns the last stored element equal to eq, which may be a different instance than eq, or
	 * null when none is equal.
	 */
	public Object get(Object eq)
	{
		Object o = null;
		if (contains(eq))
		{
			Enumeration enumeration = elements();
			while (enumeration.hasMoreElements())
			{
				Object next = enumeration.nextElement();
				if (next.equals(eq))
				{
					o = next;
				}
			}
			return o;
		}
		return o;
	}

	public void add(int index, Object element)
	{
		boolean doAdd = isValid(element);
		if (doAdd)
		{
		    super.insertElementAt(element, index);
		}
	}

	public boolean add(Object o)
	{
		boolean doAdd = isValid(o);
		if (doAdd)
		{
			super.add(o);
		}
		return doAdd;
	}

	public boolean addAll(Collection c)
	{
		return addAll(size(), c);
	}

	/**
	 * Inserts accepted elements one after another starting at index and skips rejected ones.
	 * Example: index 2 with ["a", 1, "b"] and base String puts "a" at 2 and "b" at 3, then returns
	 * false.
	 */
	public boolean addAll(int index, Collection c)
	{
		boolean isAllAdded = true;
		java.util.Iterator iter = c.iterator();
		int trueIndex = index;
		while (iter.hasNext())
		{
			Object next = iter.next();
			boolean shouldBeAdded = isValid(next);
			add(trueIndex, next); //regardless
			if (shouldBeAdded)
			{
				trueIndex++;
			}
			isAllAdded = isAllAdded && shouldBeAdded;
		}
		return isAllAdded;
	}

	public void addElement(Object obj)
	{
		add(obj);
	}

	public void insertElementAt(Object obj, int index)
	{
		add(index, obj);
	}

	/**
	 * Returns the element replaced. It returns null and changes nothing when the element is
	 * rejected or the index is outside 0..size-1, instead of throwing.
	 */
	public Object set(int index, Object element)
	{
		boolean doAdd = isValid(element);
		boolean isIndexOkay = index >= 0 && index < size();
		boolean doReplace = doAdd && isIndexOkay;
		Object elementReplaced;
		if (doReplace)
		{
			elementReplaced = elementAt(index);
			super.set(index, element);
		}
		else
		{
			elementReplaced = null;
		}
		return elementReplaced;
	}

	public void setElementAt(Object obj, int index)
	{
		set(index, obj);
	}

	public boolean equals(Object o)
	{
	    if (!(o instanceof Vector))
	    {
	        return false;
	    }
	    Vector v = (Vector)o;
	    
	    if (!super.equals(v))
	    {
	        return false;
	    }
	    
	    return true;
	}
	
	
	protected Class getBase()
	{
		return base_;
	}

	protected Vector getElements()
	{
		return this;
	}

	protected boolean isValid(java.util.Vector v)
	{
		if (v == null)
		{
			return false;
		}
		Enumeration enumeration = v.elements();
		boolean isStillValid = true;
		while (enumeration.hasMoreElements() && isStillValid)
		{
			isStillValid = isValid(enumeration.nextElement());
		}
		return isStillValid;
	}

	protected boolean isValidIndex(int index)
	{
		boolean isOkay = index >= 0 && index < size();
		return isOkay;
	}
}
