package ca.braravex.math;

import java.util.Iterator;
import java.util.Vector;

public class Sequence
{
	private Vector raw_;

	private double[] numbers_;

	public Sequence()
	{
		init(new Vector());
	}

	public Sequence(Vector numbers)
	{
		init(numbers);
	}

	/**
	 * all init from constructors
	 * 
	 * @param raw
	 */
	private void init(Vector raw)
	{
		raw_ = raw;
		// Each init builds a new array, so iterators made before setSequence keep reading the old
		// values.
		numbers_ = buildSequence(raw);
	}

	/**
	 * Gets the size in the sequence
	 * 
	 * @return
	 */
	public int size()
	{
		return numbers_.length;
	}

	/**
	 * Returns the sequence iterator.
	 * 
	 * @return
	 */
	public SequenceIterator iterator()
	{
		return new SequenceIterator(numbers_);
	}

	/**
	 * Sets a new Sequence. Performs any formatting such as conversion from
	 * internal representation.
	 * 
	 * @param raw
	 */
	public void setSequence(Vector raw)
	{
		init(raw);
	}

	/**
	 * True if two sequences are identical in both sequence and size
	 * 
	 * @param obj
	 * @return
	 */
	public boolean equals(Object obj)
	{
		// Excluded on basis of class type
		if (!(obj instanceof Sequence))
		{
			return false;
		}

		Sequence sequence = (Sequence) obj;

		SequenceIterator iter1 = iterator();
		SequenceIterator iter2 = sequence.iterator();
		while (iter1.hasNext())
		{
			// second iterator exhausted
			if ( !iter2.hasNext() )
			{
				return false;
			}

			// Excluded on basis of different values in sequence
			if ( iter1.next() != iter2.next() )
			{
				return false;
			}
		}

		// First iterator exhausted
		// make sure second iterator is exhausted
		if (iter2.hasNext())
		{
			return false;
		}
		return true;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("[");
		for ( int i = 0; i < numbers_.length; i++ )
		{
			// Prints as "[1.0, 2.5]"; an empty sequence prints "[]".
			sb.append(numbers_[i] + "");
			if ( i != numbers_.length - 1 )
			{
				sb.append(", ");
			}
		}
		sb.append("]");
		
		return sb.toString();
	}

	/**
	 * Converts from raw to formatted.
	 * 
	 * @param raw
	 * @return
	 */
	protected static double[] buildSequence(Vector raw)
	{
		if (raw == null)
		{
			// A null vector gives an empty sequence.
			return new double[0];
		}

		Vector sequence = new Vector ();

		// Each element is parsed from its toString, so "2.5" and an Integer 3 both count;
		// unparsable entries are dropped and size shrinks.
		for ( Iterator iter = raw.iterator(); iter.hasNext(); )
		{
			Object obj = iter.next();
			try
			{
				Double num = new Double(obj.toString());
				sequence.add(num);
			}
			catch (NumberFormatException badnum)
			{
				// Don't add any bad input.
			}
		}
		
		double[] answer = new double[sequence.size()];
		for ( int i = 0; i < sequence.size(); i++ )
		{
			answer[i] = ((Double) sequence.elementAt(i)).doubleValue();
		}

		return answer;
	}
}
