/*
 * Prints a block of text through an AWT print job in the chosen font, one printed line for each
 * line of the string. Setup reads the page size and font metrics from the job's first page
 * graphics and derives the margins from them. print then draws lines downward. When a line would
 * cross the bottom margin, it disposes the graphics to finish the page and fetches the next one.
 * At the end it ends the job.
 */
package ca.braravex.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.PrintGraphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.EOFException;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.Vector;

import javax.swing.JFrame;

public class PrintBroker extends javax.swing.JFrame
{
	private final int DEFAULT_HEIGHT_MARGIN_ = 5;
	private final int DEFAULT_WIDTH_MARGIN_ = 4;
	private static final java.awt.Font DEFAULT_FONT_ = new java.awt.Font("Courier New",
			java.awt.Font.PLAIN,10);
	private PrintJob DEFAULT_PRINTJOB_;

	Font font_;
	PrintJob printJob_;
	
	java.awt.Graphics pageGraphics_;	
	int pageHeight_;
	int pageWidth_;
	int fontHeight_;
	int fontDescent_;
	int marginHeight_;
	int marginWidth_;	
	Vector linesPerPage_;
	int totalLines_;
	int currentPage_;
	int currentHeight_;
	int currentLinesPerPage_;	
	
	public PrintBroker()
	{
		// getPrintJob shows the print dialog and returns null when it is cancelled, leaving the
		// graphics and sizes unset so print draws nothing.
		DEFAULT_PRINTJOB_ = Toolkit.getDefaultToolkit().getPrintJob(new JFrame(), 
				"Printer", null);
		init(DEFAULT_PRINTJOB_, DEFAULT_FONT_);
	}
	
	public PrintBroker(PrintJob printJob)
	{
		init(printJob, DEFAULT_FONT_);
	}	

	public PrintBroker(Font font)
	{
		DEFAULT_PRINTJOB_ = Toolkit.getDefaultToolkit().getPrintJob(new JFrame(), 
				"Printer", null);
		init(DEFAULT_PRINTJOB_, font);
	}	
	
	public PrintBroker(PrintJob printJob, Font font)
	{
		init(printJob, font);
	}	
	
	private void init(PrintJob printJob, Font font)
	{
		printJob_ = printJob;	
		font_ = font;
		initGraphics();
		initMargins();
	}
	
	private void initMargins()
	{
		// The top and bottom margins are five line heights each and the left margin is four
		// descents; with no print job both are 0.
		marginHeight_ = fontHeight_ * DEFAULT_HEIGHT_MARGIN_;
		marginWidth_ = fontDescent_ * DEFAULT_WIDTH_MARGIN_;
	}
	
	private void initInfo()
	{
		linesPerPage_ = new Vector();
		totalLines_ = 0;
		currentPage_ = 1;
	}
	
	private void initGraphics()
	{
		if (printJob_ != null)
			{
				pageGraphics_ = printJob_.getGraphics();
				pageGraphics_.setFont(font_);
				pageHeight_ = printJob_.getPageDimension().height; 
				pageWidth_ = printJob_.getPageDimension().width;
				
				FontMetrics fontMetrics = pageGraphics_.getFontMetrics(font_);
				fontHeight_ = fontMetrics.getHeight();
				fontDescent_ = fontMetrics.getDescent();
			}	
	}
		
	public void print(String s)
	{
		if (pageGraphics_ != null)
            {
                if (pageGraphics_ instanceof PrintGraphics)
                    {
						StringReader sr = new StringReader(s);
                        LineNumberReader lnr = new LineNumberReader(sr);
						String text;

						// The first call creates the page counters, since linesPerPage_ is still
						// null at that point.
						setNewPage();
						
						try
							{
								while ((text = lnr.readLine()) != null)
									{
										if (isNewPage())
											{
												setNewPage();	
											}
										printLine(text);
									}
							}
						catch (EOFException eof)
							{
								
							}
						catch (Throwable t)
							{
								t.printStackTrace();	
							}
                    }	
            }
        
		// the print dialog may have been cancelled
		if (printJob_ != null)
		{
			printJob_.finalize();
		}
	}
	
	private boolean isNewPage()
	{
		// Example: a line height of 12 gives a margin of 60; on a page 792 high, a line fits while
		// currentHeight_ is at most 660, so 56 lines fit per page.
		int height = currentHeight_ + fontHeight_ + 2 * marginHeight_;
		
		return height > pageHeight_;
	}
	
	private void skipTopMargin()
	{
		for (int i=0; i<DEFAULT_HEIGHT_MARGIN_; i++)
			{
				Debug.defaultPrintln(this, "printing blank line");
				printBlankLine();
			}	
	}
	
	private void setNewPage()
	{
		if (linesPerPage_ == null)
			{
				initInfo();
			}
		else
			{
				currentPage_++;	
				linesPerPage_.addElement(new Integer(currentLinesPerPage_));
				// Disposing the page graphics completes that page; the next graphics object comes
				// without the font, so the font is set again.
				pageGraphics_.dispose();
				pageGraphics_ = printJob_.getGraphics();
				pageGraphics_.setFont(font_);
			}
		currentLinesPerPage_ = 0;
		currentHeight_ = 0;
	}			
	
	private void printLine(String text)
	{
		if (pageGraphics_ != null)
		{
			drawText(text);
			incrementLines();
			incrementCurrentHeight();
		}
	}
	
	private void printBlankLine()
	{
		drawText(" ");
	}
	
	private void drawText(String text)
	{
		if (pageGraphics_ != null)
			{
				// drawString takes a baseline, so adding the line height and subtracting the
				// descent keeps the text inside its slot; e.g. margin 60, height 12 and descent 3
				// put the first baseline at 69.
				pageGraphics_.drawString(text, 
						marginWidth_, 
						marginHeight_ + currentHeight_ + fontHeight_ - fontDescent_);
			}
	}
	
	private void incrementLines()
	{
		currentLinesPerPage_++;
		totalLines_++;
	}
	
	private void incrementCurrentHeight()
	{
		currentHeight_ += fontHeight_;
	}	
}
