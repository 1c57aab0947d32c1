package ca.braravex.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A multi-line buffer. Lines can be inserted at the front, end, or any
 * location in between.
 */
public class Buffer
{
	/**
	 * Holds the buffer.
	 */
	private Vector buffer_;
	private int position_;
	/**
	 * Current line: -1 is before the first line, size() is past the last; normalize keeps it in
	 * that range.
	 */
	private int line_;
	
	/**
	 * Contructor. 
	 */
	public Buffer()
	{
		init();
	}
	
	/**
	 * Basic init. for the constructor.
	 */
	private void init()
	{
		buffer_ = new Vector ();
		position_ = -1;
		line_ = -1;
	}
	
	/**
	 * Describes the buffer's contents, one entry per line. The current line
	 * is restored afterwards.
	 */
	public String toString()
	{
		String contents = "";
		
		int oldLine = line_;
		
		toStart();
		while (isEOF() == false)
		{
			String line = getNextLine();
			if (line != null)
			{
				contents = contents + line + "\n";
			}
		}
		
		line_ = oldLine;
		
		return contents;
	}
	
	/**
	 * Replaces the existing contents with the given text, stored in order
	 * as separate lines. Empty lines are skipped.
	 * @param contents
	 */
	public void replace(String contents)
	{
		// Resetting first leaves the current line before the start, so reading restarts from the
		// top.
		init();		
		
		// StringTokenizer merges adjacent newlines, which is why empty lines vanish.
		StringTokenizer st = new StringTokenizer (contents, "\n", false);		
		while (st.hasMoreTokens())
		{
			insert(st.nextToken());
		}
	}
	
	/**
	 * Appends the line to the end of the buffer.
	 * @param line
	 */
	public void insert(String line)
	{
		insertAt(line);
	}
	
	/**
	 * Inserts the line at the location. If the location is beyond the
	 * end, blank lines are inserted first.
	 * @param line
	 * @param loc
	 */
	public void insert(String line, int loc)
	{
		int maxIndex = buffer_.size();
		// loc is 1-based, so loc 1 is index 0; a loc below 1 is ignored.
		int index = loc - 1;
		
		// if the index is bad, then do nothing
		if (doInsert(index) == false)
		{
			return;
		}
		
		// Pads one blank line per call and recurses. With 2 lines, loc 5 adds blanks as lines 3
		// and 4, then the text as line 5.
		if (index > maxIndex)
		{
			insertAt("", maxIndex);
			insert(line, loc);
		}
		else
		{
			insertAt(line, index);
		}
	}
	
	/**
	 * Replaces the line at the location. Does not use the internal position.
	 * @param line
	 * @param loc
	 */
	public void replace(String line, int loc)
	{
		int index = loc - 1;
		
		if (doGetLine(index) == true)
		{
			replaceAt(line, index);
		}
	}
	
	/**
	 * True if there are no more lines to read.
	 * @return
	 */
	public boolean isEOF()
	{
		return ( line_ >= buffer_.size() || buffer_.size() == 0 );
	}
		
	/**
	 * Gets the next line, or null at the end of the buffer.
	 * @return
	 */
	public String getNextLine()
	{
		int index = next();

		// next() advances before the EOF check, so the end is detected on the advanced position.
		return isEOF() ? null : getNextLineAt(index);
	}
	
	/**
	 * Sets the current line to the end
	 */
	public void toEnd()
	{
		line_ = buffer_.size();
	}
	
	/**
	 * sets the current line to before the start
	 */
	public void toStart()
	{
		line_ = -1;
	}
	
	/**
	 * Inserts the line at the location.
	 * @param line
	 * @param index
	 */
	private void insertAt(String line, int index)
	{
		buffer_.insertElementAt(line, index);
		normalize(index);
	}
	
	/**
	 * adds the line to the bottom.
	 * @param line
	 */
	private void insertAt(String line)
	{
		int index = buffer_.size();
		insertAt(line, index);
	}
	
	/**
	 * Replaces the line at the index.
	 * @param line
	 * @param index
	 */
	private void replaceAt(String line, int index)
	{
		// Inserting before removing leaves the size unchanged, so the current line needs no shift.
		buffer_.insertElementAt(line, index);
		buffer_.removeElementAt(index + 1);
	}
	
	/**
	 * Replaces the line at the current line.
	 * @param line
	 */
	private void replaceAt(String line)
	{
		int index = line_;
		replaceAt(line, index);
	}
	
	/**
	 * This gives the next line in the buffer.
	 * @param index
	 * @return
	 */
	private String getNextLineAt(int index)
	{
		return (String) buffer_.elementAt(index);
	}
	
	/**
	 * True if insert is an ok operation.
	 * @param index
	 * @return
	 */
	private boolean doInsert(int index)
	{
		return (index >= 0 );
	}
	
	/**
	 * True if the index is within the buffer.
	 * @param index
	 * @return
	 */
	private boolean doGetLine(int index)
	{
		return (index >= 0 && index < buffer_.size());
	}
	
	/**
	 * Moves the current line down if a line was inserted at or before it.
	 * @param index where the line was inserted
	 */
	private void normalize(int index)
	{
		// Inserting at or before the current line moves it down one so it keeps pointing at the
		// same text: line 2 with an insert at 0 becomes 3.
		line_ = (index <= line_) ? line_ + 1 : line_;
		normalize();
	}
	
	/**
	 * Makes sure the line is within bounds.
	 */
	private void normalize()
	{
		int maxIndex = buffer_.size();
		line_ = (line_ < -1) ? -1 : line_;
		line_ = (line_ > maxIndex) ? maxIndex : line_;
	}
	
	/**
	 * Advances to the next line and returns its index.
	 * @return
	 */
	private int next()
	{
		line_++;
		normalize();		
		return line_;
	}
}
