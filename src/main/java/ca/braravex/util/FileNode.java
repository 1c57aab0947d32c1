/*
 * Wraps one file as a node that lists DirectoryNode as its parent type and no child types, and
 * attaches itself on creation to the given parent or NullNode's default.
 */
package ca.braravex.util;

import java.io.File;

public class FileNode extends StructuredNode
{
	private File file_;

	public FileNode(File file)
	{
		init(file, NullNode.getDefault());
	}

	public FileNode(File file, DirectoryNode parent)
	{
		init(file, parent);
	}

	private void init(File file, Node parent)
	{
		file_ = file;
		setName(file.getName());
		addParentType(DirectoryNode.class);

		parent.add(this);

		reset();
	}

	public File getFile()
	{
		return file_;
	}

	public String toString()
	{
		return file_.getName();
	}

}
