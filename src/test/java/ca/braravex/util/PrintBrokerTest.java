/*
 * Checks how PrintBroker pages text: a hundred lines go to a PrintJob whose pages record the page
 * number and baseline of each drawn string.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintGraphics;
import java.awt.PrintJob;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.DebugGraphics;

import org.junit.Test;

/**
 * The printer is a device: a PrintJob of the test's own hands out pages that record where text
 * was drawn.
 */
public class PrintBrokerTest {

	/**
	 * Shared by the images behind the pages and the page size the job reports, and used as the
	 * bound for every y.
	 */
	private static final int PAGE_HEIGHT = 792;

	/** One page: each drawn line is recorded as {page, y}. */
	class Page extends DebugGraphics implements PrintGraphics {
		private int page_;

		Page(int page) {
			// DebugGraphics wraps a real image's Graphics, so font metrics work while drawString
			// is replaced.
			super(new BufferedImage(612, PAGE_HEIGHT, BufferedImage.TYPE_INT_RGB).getGraphics());
			page_ = page;
		}

		public void drawString(String text, int x, int y) {
			// The text itself is dropped; only where it lands is checked.
			drawn_.addElement(new int[] {page_, y});
		}

		public PrintJob getPrintJob() {
			return job_;
		}
	}

	private Vector drawn_ = new Vector();
	private int pages_;
	private PrintJob job_ = new PrintJob() {
		public Graphics getGraphics() {
			// Each call counts one more page, so pages are numbered from 1 in the order asked for.
			return new Page(++pages_);
		}

		public Dimension getPageDimension() {
			return new Dimension(612, PAGE_HEIGHT);
		}

		public int getPageResolution() {
			return 72;
		}

		public boolean lastPageFirst() {
			return false;
		}

		public void end() {
		}
	};

	@Test
	public void printsEveryLineInsideThePagesBelowTheTopMargin() {
		StringBuffer text = new StringBuffer();
		for (int i = 1; i <= 100; i++) {
			text.append("line number ").append(i).append("\n");
		}
		// Taking metrics opens a page, so the counter is put back to 0 before printing starts.
		FontMetrics fm = job_.getGraphics().getFontMetrics(new Font("Courier New", Font.PLAIN, 10));
		pages_ = 0;

		new PrintBroker(job_).print(text.toString());

		// One string per line, none dropped or split.
		assertEquals(100, drawn_.size());
		int[] first = (int[]) drawn_.firstElement();
		int[] last = (int[]) drawn_.lastElement();
		assertEquals(1, first[0]);
		// The top of the first line lies at least five line heights below the top of the page.
		assertTrue("line 1 at " + first[1], first[1] - fm.getAscent() >= 5 * fm.getHeight());
		// A hundred lines fill the first page and end on the second.
		assertEquals(2, last[0]);
		for (int i = 0; i < drawn_.size(); i++) {
			int y = ((int[]) drawn_.elementAt(i))[1];
			// Every baseline lands inside the page.
			assertTrue("line " + (i + 1) + " at " + y, y > 0 && y < PAGE_HEIGHT);
		}
	}
}
