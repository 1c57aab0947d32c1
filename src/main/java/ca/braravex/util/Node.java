package ca.braravex.util;

/** A Node is an object with a single parent object.  It can
 * have one or more children, and can be either a leaf (does not
 * have any children) or a parent (has at least one child).  A 
 * Node must have a parent which is ultimately null.
 * 
 */
public interface Node
{
	public String getName();
	
	public boolean setName(String name);
	
	public boolean isLeaf();
	
	public boolean add(Node child);
	
	/**
	 * NullNode refuses every parent and returns false.
	 */
	public boolean setParent(Node parent);
	
	public Node getParent();
	
	/** So multiple iterators can be used. */
	public java.util.Iterator getChildrenIterator();
	
	/**
	 * NullNode returns a new empty Vector on each call.
	 */
	public java.util.Vector getAllChildren();
	
	public boolean remove(Node child);
	
	public void removeAll();
	
	/**
	 * NullNode answers false here and in isParentOkay.
	 */
	public boolean isChildOkay(Node child);
	
	public boolean isParentOkay(Node parent);
	
	public int numChildren();
}
