/*
 * Implements a tree node whose children are kept in sections: one Vector per allowed child class,
 * or a single section taking any class when built with isDefaultChildren. add checks this node's
 * child rule and the child's parent rule, files the child into the section for its class, then
 * calls setParent, which checks both rules again from the child's side. Children can be read all
 * at once through getAllChildren, or one at a time through the hasMore/next cursor, which both
 * getAllChildren and reset rewind. Equality and toString depend only on the class and the name.
 */
package ca.braravex.util;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 *
 * @see		ca.braravex.util.Node
 */
public class StructuredNode implements Node {

    protected Group parentTypes_;
    protected Group childTypes_;
    /**
     * Vector of Vectors: entry i holds children whose class is entry i of childTypes_, and in
     * default-children mode entry 0 holds all children.
     */
    protected Vector childrenInSections_;

    private Node parent_;
    private String name_;
    private int childIndex_;
    private int sectionIndex_;
    private boolean isDefaultChildren_;
    private boolean isDefaultParents_;

    public StructuredNode() {
	init("", false, true);
    }

    public StructuredNode(boolean isDefaultChildren) {
	init("", isDefaultChildren, true);
    }

    public StructuredNode(String name) {
	init(name, false, true);
    }

    public StructuredNode(String name, boolean isDefaultChildren) {
	init(name, isDefaultChildren, true);
    }

    private void init(String name, boolean isDefaultChildren,
		    boolean isDefaultParents) {

	name_ = name;
	isDefaultParents_ = isDefaultParents;
	isDefaultChildren_ = isDefaultChildren;

	parentTypes_ = new Group(Class.class);
	childTypes_ = new Group(Class.class);
	childrenInSections_ = new Vector();
	// The parent starts as NullNode.getDefault() instead of null.
	parent_ = NullNode.getDefault();

	// Default-children mode needs its single section up front, since addChildType will refuse to
	// add any.
	if (isDefaultChildren_) childrenInSections_.addElement(new Vector());

	reset();
    }

    public boolean addChildType(Class type) {
	// In default-children mode the one section already accepts every class, so no typed section is
	// added.
	if (isDefaultChildren_) return false;
	childTypes_.add(type);
	// Adds the section at the same index the type takes in childTypes_, keeping the two aligned.
	childrenInSections_.addElement(new Vector());

	return true;
    }

    public boolean addParentType(Class type) {
	parentTypes_.add(type);
	// Once any parent type is added, only parents whose exact class is listed are accepted.
	isDefaultParents_ = false;

	return true;
    }

    public int numChildren() {
	Enumeration enumeration = childrenInSections_.elements();
	int num = 0;

	while (enumeration.hasMoreElements()) {
	    Vector section = (Vector) enumeration.nextElement();
	    num += section.size();
	}

	return num;
    }

    public boolean isLeaf() {
	// A node with typed sections but no types registered yet cannot accept any child.
	return !isDefaultChildren_ && childTypes_.size() == 0;
    }

    /**
     *     A wee note here : The index though types and sections is the
     *     same. This applies in all methods.
     */
    public boolean add(Node node) {
	if (!isChildOkay(node) || !node.isParentOkay(this)) return false;

	int index = getSectionIndex(node);
	Vector section = (Vector) childrenInSections_.elementAt(index);
	section.addElement(node);
	node.setParent(this);
	return true;
    }

    public Node getParent() {
	return parent_;
    }

    public boolean setParent(Node node) {
	if (!isParentOkay(node) || !node.isChildOkay(this)) return false;
	parent_ = node;

	return true;
    }

    public boolean isChildOkay(Node n) {
	if (n == null) return false;

	// A negative section index means the child's runtime class is not among the listed child
	// types.
	if (!isDefaultChildren_ && getSectionIndex(n) < 0) return false;
	return true;
    }

    public boolean isParentOkay(Node n) {
	if (n == null) return false;

	if (!isDefaultParents_ && !parentTypes_.contains(n.getClass()))  return false;
	return true;
    }

    public boolean remove(Node child) {
	Iterator groups = childrenInSections_.iterator();

	while (groups.hasNext()) {
	    Vector children = (Vector) groups.next();

	    for (int i = 0; i < children.size(); i++) {
		// Matching goes through equals, so the first child with the same class and name is removed
		// even if it is a different instance; the removed child's parent link is left as it was.
		if (child.equals(children.elementAt(i))) {
		    Debug.defaultPrintln(this, "was removed");
		    children.remove(i);
		    return true;
		}
	    }
	}

	// not found
	return false;
    }

    public void removeAll() {
	Enumeration enumeration = childrenInSections_.elements();

	while (enumeration.hasMoreElements()) {
	    Vector children = (Vector) enumeration.nextElement();
	    children.removeAllElements();
	}
    }

    /**
     * 	get the children
     */
    public Iterator getChildrenIterator() {
	return getAllChildren().iterator();
    }

    public String getName() {
	return name_;
    }

    public boolean setName(String name) {
	boolean willSetName = (name != null);

	// A null name is ignored, and the method reports this by returning false.
	name_ = willSetName ? name : name_;
	return willSetName;
    }

    public Vector getAllChildren() {
	Vector allChildren = new Vector();
	reset();

	Enumeration enumeration = childrenInSections_.elements();

	while (enumeration.hasMoreElements()) {
	    Vector children = (Vector) enumeration.nextElement();
	    allChildren.addAll(children);
	}

	return allChildren;
    }

    /**
     *
     * @param	o	a node object to compare
     *
     * @returns	true if equal
     */
    public boolean equals(Object o) {
	if (!(o instanceof Node)) return false;
	// Requires the exact same runtime class, so a subclass node with the same name is not equal.
	if (!getClass().equals(o.getClass())) return false;
	Node node = (Node) o;

	return getName().equals(node.getName());
    }

    public String toString() {
	return getName();
    }


    /**
     *	@returns	the next child as a Node
     */

    protected Node next() {
	assert (hasMore());

	Vector section = (Vector) childrenInSections_.elementAt(sectionIndex_);
	Node next = (Node) section.elementAt(childIndex_);

	childIndex_++;
	return next;
    }

    protected void reset() {
	sectionIndex_ = 0;
	childIndex_ = 0;
    }

    /**
     *    Method assumes: an a call to next() will only occur once the method
     *			has returned true.
     */
    protected boolean hasMore() {
	// Empty or finished sections are skipped by moving to the next section and recursing: with
	// section sizes [0, 2], the first call moves sectionIndex_ to 1 and returns true.
	boolean isValidSection = sectionIndex_ < childrenInSections_.size();

	if (isValidSection) {
	    Vector section = (Vector) childrenInSections_.elementAt(sectionIndex_);
	    boolean isValidChild = childIndex_ < section.size();

	    if (isValidChild) return true;

	    sectionIndex_++;
	    childIndex_ = 0;
	    return hasMore();
	}
	return false;
    }

    protected int getSectionIndex(Node n) {
	int index = childTypes_.indexOf(n.getClass());
	// In default-children mode every node maps to section 0, whatever its class.
	return isDefaultChildren_ ? 0 : index;

    }
}
