/*
 * Checks how PathContent lists files and folders through one Filter for file names and one for
 * folder names, with and without descending.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathContentTest {

	@Rule
	public TemporaryFolder tmp_ = new TemporaryFolder();

	@Test
	public void listsFilteredFilesAndFolders() throws Exception {
		File a = tmp_.newFile("a.txt");
		tmp_.newFile("b.log");
		File sub = tmp_.newFolder("sub");
		File c = new File(sub, "c.TXT");
		c.createNewFile();
		File skipped = tmp_.newFolder("skipped");
		new File(skipped, "d.txt").createNewFile();

		Filter files = new Filter();
		files.include(".*\\.txt");
		Filter dirs = new Filter();
		dirs.include(".*");
		dirs.exclude("skip.*");
		PathContent content = new PathContent(files, dirs);

		// Only the top folder is read, so c.TXT in sub is not listed, and b.log fails the file
		// filter.
		assertEquals(Arrays.asList(a), content.getFiles(tmp_.getRoot()));
		// Descending enters sub, where c.TXT passes since case is ignored, but not skipped, whose
		// name the folder filter excludes.
		assertEquals(new HashSet(Arrays.asList(a, c)), new HashSet(content.getFiles(tmp_.getRoot(), true)));
		assertEquals(Arrays.asList(sub), content.getDirectories(tmp_.getRoot()));
		// Without filters both folders are listed.
		assertEquals(2, new PathContent().getDirectories(tmp_.getRoot()).size());
		// Given a file instead of a folder, the result is an empty vector.
		assertEquals(new Vector(), content.getFiles(a, true));
	}
}
