package ca.braravex.math;

public class SequenceIterator
{

	/**
	 * Array of double precision numbers.
	 */
	private double[] numbers_;

	/**
	 * Current index in the array
	 */
	private int index_;

	public SequenceIterator(double[] numbers)
	{
		init(numbers);
	}

	/**
	 * Initialization from constructors.
	 * 
	 * @param numbers
	 */
	private void init(double[] numbers)
	{
		numbers_ = (numbers == null) ? new double[0] : numbers;
		index_ = 0;
	}

	/**
	 * true of there is more to be derived in the sequence.
	 * 
	 * @return
	 */
	public boolean hasNext()
	{
		return (index_ < numbers_.length);
	}

	/**
	 * Simple get method.
	 * 
	 * @return
	 */
	public double next()
	{
		assert (hasNext());
		// The assert only runs with assertions enabled; otherwise reading past the end throws
		// ArrayIndexOutOfBoundsException.
		return numbers_[index_++];
	}
}
