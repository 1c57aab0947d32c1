/*
 * Steps an Enumeration through a fixed number of colour points running in a straight line from a
 * start point to an end point. A constant increment, one size-th of the difference, is added to a
 * private running point on each call, and the last call returns the end point exactly. Each
 * returned value is a fresh RGBPoint copy, so callers never share the running point.
 */
package ca.braravex.util.colours;

import java.util.Enumeration;

public class ColorWheel implements Enumeration {
	
	private static final int DEFAULT_SIZE = 10;
	private static final int MIN_SIZE = 2;
	
	
	private ColorPoint start_;
	private ColorPoint increment_;
	private ColorPoint end_;
	private ColorPoint current_;
	private int size_;
	private int index_;
	
	/**
	 * CONSTRUCTORS
	 */
	
	public ColorWheel(ColorPoint start, ColorPoint end) {
		init(start, end, DEFAULT_SIZE);
	}
	
	public ColorWheel(ColorPoint start, ColorPoint end, int size) {
		init(start, end, size);
	}
	
	private void init(ColorPoint start, ColorPoint end, int size) {
		start_ = start;
		end_ = end;
		size_ = size;
		normalize();
		increment_ = increment();
		current_ = start.copy();
	}	
	
	
	/*
	 * ENUMERATION INTERFACE
	 */

	public boolean hasMoreElements() {
		return (index_ < size_);
	}
	
	public Object nextElement() {
		return nextColorPoint();
	}
	
	/**
	 * PUBLIC INTERFACE
	 */
	 
	public void reset() {
		index_ = 0;
		current_ = start_.copy();
	}
	
	public void setSize(int size) {
		size_ = size;
		normalize();
		increment_ = increment();
	}
	
	public RGBPoint nextColorPoint() {
		assert hasMoreElements();
		
		int maxPoint = size_ - 1;
		// For start (0,0,0), end (100,0,0) and size 10, the increment is (10,0,0). Calls 0 to 8
		// give 10 to 90, and call 9 gives 100, so the start itself is never returned.
		if (index_ == maxPoint) {
			current_ = end_.copy();
		} else {
			current_.append(increment_);
		}
		
		index_++;
		
		return current_.copy().rgb(); 
	}

	
	/*
	 * Protected interface
	 */
	
	protected ColorPoint increment() {
		ColorPoint interval = end_.subtract(start_);
		ColorPoint inc = interval.divide(size_);
		return inc;
	}
	
	
	/*
	 * PRIVATE INTERFACE
	 */
	 
	private void normalize() {
		if (size_ < MIN_SIZE) {
			size_ = MIN_SIZE;
		}
	}
}
