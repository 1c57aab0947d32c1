/*
 * Holds a raw string and exposes it through the subclass's normalize, which also drives equals and
 * hashCode. Instances with equal normalized text are therefore equal, even across subclasses.
 */
package ca.braravex.util;

public abstract class ObjectString
{
	private String value_;
	
	public ObjectString()
	{
		// Runs before subclass constructors, so getDefaultValue sees subclass fields at their
		// defaults.
		init(getDefaultValue());	
	}
	
	public ObjectString(String value)
	{
		init(value);	
	}
	
	private void init(String value)
	{
		value_ = value;
	}
	
	public String getValue()
	{
		return normalize(value_);
	}
	
	public void setValue(String value)
	{
		value_ = value;
	}
	
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ObjectString))
		{
			return false;	
		}
		ObjectString oString = (ObjectString)obj;
		return toString().equals(oString.toString());
	}
	
	public int hashCode()
	{
		return toString().hashCode();
	}
	
	public String toString()
	{
		return getValue();
	}
	
	public abstract String normalize(String value);
	
	public abstract String getDefaultValue();
}
