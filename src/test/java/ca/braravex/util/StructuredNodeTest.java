/*
 * Checks StructuredNode trees in which each node names the classes it accepts as children and as
 * parents, and NullNode, which stands above every root.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import org.junit.Test;

public class StructuredNodeTest {

	static class Leaf extends StructuredNode {
		Leaf(String name) {
			super(name);
		}
	}

	@Test
	public void typedTreeOfSections() {
		StructuredNode root = new StructuredNode("root");
		root.addChildType(Leaf.class);
		root.addChildType(StructuredNode.class);
		StructuredNode a = new StructuredNode("a");
		Leaf x = new Leaf("x");
		Leaf y = new Leaf("y");
		assertTrue(root.add(a));
		assertTrue(root.add(x));
		assertTrue(root.add(y));

		// Children are grouped by the order their types were registered, so the Leafs come before
		// a though a was added first.
		assertEquals(new Vector(Arrays.asList(x, y, a)), root.getAllChildren());
		Iterator iter = root.getChildrenIterator();
		assertEquals(x, iter.next());
		assertEquals(3, root.numChildren());
		// add also sets the child's parent.
		assertEquals(root, a.getParent());
		assertFalse(root.isLeaf());
		assertTrue(a.isLeaf());

		assertTrue(root.remove(x));
		// A node that is not a child is not removed, and false comes back.
		assertFalse(root.remove(new Leaf("z")));
		assertEquals(new Vector(Arrays.asList(y, a)), root.getAllChildren());
		root.removeAll();
		assertEquals(0, root.numChildren());
	}

	@Test
	public void refusedChildOrParentIsNotAdded() {
		StructuredNode root = new StructuredNode("root");
		root.addChildType(StructuredNode.class);
		// Leaf is a subclass of StructuredNode but is refused: types match by exact class.
		assertFalse(root.add(new Leaf("other class")));

		StructuredNode picky = new StructuredNode("picky");
		picky.addParentType(Leaf.class);
		// The child refuses root too, as only a Leaf may be its parent.
		assertFalse(root.add(picky));
		assertEquals(0, root.numChildren());
		assertFalse(new StructuredNode(true).addChildType(Leaf.class));
		// A node built with true refuses new child types yet accepts any child.
		assertTrue(new StructuredNode(true).add(new Leaf("any")));
	}

	@Test
	public void nullNodeEndsTheParentChain() {
		StructuredNode root = new StructuredNode("root");
		Node top = NullNode.getDefault();
		// A node with no parent reports the shared NullNode.
		assertEquals(top, root.getParent());
		// NullNode is its own parent, so walking up the chain stops there.
		assertEquals(top, top.getParent());
		assertFalse(top.add(root));
		assertFalse(top.setParent(root));
		assertEquals(0, top.numChildren());
	}
}
