/*
 * Mirrors a directory tree as nodes: build clears this node's children, then walks dir_
 * recursively, adding a DirectoryNode for each subdirectory (itself filled in turn) and a FileNode
 * for each regular file; entries that are neither are skipped.
 */
package ca.braravex.util;

import java.io.File;

public class DirectoryNode extends StructuredNode
{
	private File dir_;

	public DirectoryNode()
	{
		init(FileNavigator.getCurrentDirectory(), NullNode.getDefault());
	}

	public DirectoryNode(File dir)
	{
		init(dir, NullNode.getDefault());
	}

	public DirectoryNode(File dir, DirectoryNode parent)
	{
		init(dir, parent);
	}

	private void init(File dir, Node parent)
	{
		dir_ = dir;
		setName(dir.getName());

		addParentType(DirectoryNode.class);

		addChildType(DirectoryNode.class);
		addChildType(FileNode.class);

		// Each node attaches itself to a parent when created; without a given parent it goes to
		// NullNode's default.
		parent.add(this);

		reset();
	}

	public void build()
	{
		removeAll();
		build(this, dir_);
	}

	protected static void build(DirectoryNode parent, File dir)
	{
		if ( !dir.isDirectory() ) {
			return;
		}

		File[] all = dir.listFiles();
		// listFiles returns null when the directory cannot be read
		if (all == null) {
			return;
		}
		for (int i = 0; i < all.length; i++) {
			if (all[i].isDirectory()) {
				DirectoryNode n = new DirectoryNode(all[i]);
				parent.add(n);

				build(n, all[i]);

			} else if (all[i].isFile()) {
				FileNode n = new FileNode(all[i]);
				parent.add(n);
			}
		}
	}

	public String toString()
	{
		return dir_.getName();
	}
}
