/*
 * Provides one shared node that ends every parent chain and refuses all changes. Its parent is
 * itself, so tree walks stop by comparing against it with equals, which accepts any NullNode. It
 * has no children and an empty name.
 */
package ca.braravex.util;

/** Stands in for <b>null</b>: every node's parent is ultimately
 * a NullNode.
 */
public class NullNode implements Node
{
	private static NullNode this_;
	
	private NullNode() {}
	
	public static synchronized NullNode getDefault()
	{
		if (this_ == null)
		{
			this_ = new NullNode();
		}
		return this_;
	}
	
	public int numChildren()
	{
		return 0;
	}
	
	/**
	 * Reports not being a leaf even though numChildren is 0.
	 */
	public boolean isLeaf()
	{
		return false;
	}
	
	public boolean add(Node node)
	{
		return false;
	}
	
	public Node getParent()
	{
		return getDefault();
	}
	
	public boolean setParent(Node parent)
	{
		return false;
	}
	
	/** Important to make sure a particular instance is also Null. */
	public boolean isPure()
	{
		return true;
	}
	
	public String toString()
	{
		return "";
	}
	
	public boolean isChildOkay(Node n)
	{
		return false;
	}
	
	public boolean isParentOkay(Node n)
	{
		return false;
	}
	
	public void removeAll()
	{
		return;
	}
	
	public java.util.Vector getAllChildren()
	{
		return new java.util.Vector();
	}
	
	public java.util.Iterator getChildrenIterator()
	{
		return getAllChildren().iterator();
	}
	
	public String getName()
	{
		return "";
	}
	
	public boolean setName(String name)
	{
		return false;
	}
	
	public boolean equals(Object o)
	{
		return o instanceof NullNode;
	}
	
	/**
	 * Reports success while removing nothing.
	 */
	public boolean remove(Node n)
	{
		return true;
	}
}
