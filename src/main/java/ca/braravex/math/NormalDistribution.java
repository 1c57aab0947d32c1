package ca.braravex.math;

public class NormalDistribution
{
	private Sequence sequence_;

	private double mean_;

	private double stdev_;

	public NormalDistribution()
	{
		init(new Sequence());
	}

	public NormalDistribution(Sequence sequence)
	{
		init(sequence);
	}

	/**
	 * Initialization from constructors.
	 * 
	 * @param sequence
	 */
	private void init(Sequence sequence)
	{
		// A null sequence becomes an empty one, so the derivations below never see null.
		sequence_ = (sequence == null) ? new Sequence() : sequence;

		// Mean and deviation are computed once here; a later setSequence on the same Sequence does
		// not update them.
		mean_ = deriveMean(sequence_);
		stdev_ = deriveStDev(sequence_);
	}

	/**
	 * true if the distribution object is in a coherent state.
	 * 
	 * @return
	 */
	public boolean isValid()
	{
		// With fewer than two values the deviation is forced to 0.0, so it says nothing about
		// spread.
		return sequence_.size() > 1;
	}

	/**
	 * Gets the mean of the distribution.
	 * 
	 * @return
	 */
	public double getMean()
	{
		return mean_;
	}

	/**
	 * Gets the standard deviation of the distribution.
	 * 
	 * @return
	 */
	public double getStDev()
	{
		return stdev_;
	}

	/**
	 * less than mean + stDevCoef * stDev
	 * 
	 * @param value
	 * @param stDevCoef
	 * @return
	 */
	public boolean isLessThan(double value, double stDevCoef)
	{
		double maxValue = mean_ + stDevCoef * stdev_;
		return value < maxValue;
	}

	/**
	 * (mean + minStDevCoef * stDev, mean + maxStDevCoef * stDev)
	 * 
	 * @param value
	 * @param minStDevCoef
	 * @param maxStDevCoef
	 * @return
	 */
	public boolean isBetween(double value, double minStDevCoef,
			double maxStDevCoef)
	{
		double minValue = mean_ + minStDevCoef * stdev_;
		double maxValue = mean_ + maxStDevCoef * stdev_;
		// Both bounds are exclusive; with a deviation of 0.0 every bound equals the mean and
		// nothing lies between.
		return value > minValue && value < maxValue;
	}

	/**
	 * Derive Mean = (1/N) * Sum(x[k])
	 * 
	 * @param sequence
	 * @return
	 */
	protected static double deriveMean(Sequence sequence)
	{
		int num = sequence.size();
		if (num == 0)
		{
			return 0.0;
		}

		double total = 0.0;
		for ( SequenceIterator iter = sequence.iterator(); iter.hasNext(); )
		{
			total += iter.next();
		}

		return total / num;
	}

	/**
	 * Derive standard deviation.
	 * 
	 * s = sqrt( (Sum(x[k]^2) - (1/n) * (Sum(x[k]))^2) / (n-1) )
	 * 
	 * @param sequence
	 * @return
	 */
	protected static double deriveStDev(Sequence sequence)
	{
		double n = sequence.size();
		if (n == 0 || n == 1)
		{
			return 0.0;
		}

		double sumOfXSquared = 0.0;
		double sumOfX = 0.0;
		for ( SequenceIterator iter = sequence.iterator(); iter.hasNext(); )
		{
			double x = iter.next();
			sumOfXSquared += x * x;
			sumOfX += x;
		}

		// Sample variance, dividing by n-1. For {1, 2, 3}: (14 - 36/3) / 2 = 1, so the deviation
		// is 1.
		double stDevSquared = (sumOfXSquared - ((1.0 / n) * sumOfX * sumOfX))
				/ (n - 1);
		return Math.sqrt(stDevSquared);
	}
}
