/*
 * Builds a DirectoryNode tree from real folders in a temporary folder, prints it through
 * NodeWriter, removes one child, and checks when two FileNodes are equal.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryNodeTest {

	@Rule
	public TemporaryFolder tmp_ = new TemporaryFolder();

	@Test
	public void buildsPrintsAndRemovesTheNodeAsked() throws Exception {
		File root = tmp_.newFolder("docs");
		new File(root, "a.txt").createNewFile();
		new File(root, "b.txt").createNewFile();
		new File(root, "c.txt").createNewFile();
		new File(root, "sub").mkdir();
		new File(root, "sub/d.txt").createNewFile();

		DirectoryNode tree = new DirectoryNode(root);
		tree.build();
		// Three files and the sub folder give four children; d.txt sits one level down.
		assertEquals(4, tree.numChildren());

		String printed = NodeWriter.getDefault().printTree(tree);
		assertTrue(printed, printed.startsWith("-> docs\n"));
		// Each level of depth adds two spaces before "-> ".
		assertTrue(printed, printed.contains("\n  -> sub\n    -> d.txt"));
		assertTrue(printed, printed.contains("\n  -> b.txt"));

		Vector files = tree.getAllChildren();
		Node second = (Node) files.elementAt(2);
		// remove reports true, and the remaining children keep their order, as the vector with the
		// same index taken out shows.
		assertTrue(tree.remove(second));
		files.remove(2);
		assertEquals(files.toString(), tree.getAllChildren().toString());
	}

	@Test
	public void fullTreeIsPrintedFromTheRoot() throws Exception {
		File root = tmp_.newFolder("top");
		DirectoryNode tree = new DirectoryNode(root);
		FileNode leaf = new FileNode(new File(root, "f.txt"), tree);

		// printFullTree starts at the root above the node, so a leaf prints its whole path; the
		// last line has no newline.
		assertEquals("-> top\n  -> f.txt", NodeWriter.getDefault().printFullTree(leaf));
		// Equality goes by file name: a node in another folder and without a parent still equals
		// leaf.
		assertEquals(new FileNode(new File("/elsewhere/f.txt")), leaf);
		assertFalse(new FileNode(new File(root, "g.txt")).equals(leaf));
	}
}
