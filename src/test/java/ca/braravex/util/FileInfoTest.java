/*
 * Checks how FileInfo finds the folder of a file and the text after its extension dot.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FileInfoTest {

	@Test
	public void folderOfAFile() {
		assertEquals(new File("/a/b"), FileInfo.getPath(new File("/a/b/c.txt")));
		// A bare name has no parent, which comes back as an empty path.
		assertEquals(new File(""), FileInfo.getPath(new File("c.txt")));
	}

	@Test
	public void extensionIsAfterTheLastInnerDot() {
		assertEquals("gz", FileInfo.getExtension(new File("/x/a.tar.gz")));
		// A dot in first or last place does not count, so ".profile" and "a." have no extension;
		// null gives the empty string too.
		assertEquals("", FileInfo.getExtension(".profile"));
		assertEquals("", FileInfo.getExtension("a."));
		assertEquals("", FileInfo.getExtension((File) null));
		assertTrue(FileInfo.hasExtension("a.txt"));
		assertFalse(FileInfo.hasExtension(new File("README")));
	}
}
