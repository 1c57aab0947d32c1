/*
 * Renders a Node tree as text, one node per line in depth-first order, each prefixed by an indent
 * for its depth and an arrow marker. printFullTree first climbs parents until the parent equals
 * the NullNode, then renders from that root.
 */
package ca.braravex.util;

public class NodeWriter
{
	private static NodeWriter this_;
	
	private NodeWriter() {}
	
	public static synchronized NodeWriter getDefault()
	{
		if (this_ == null)
		{
			this_ = new NodeWriter();
		}
		return this_;
	}
	
	public String printFullTree(Node node)
	{
		// Every node on the way up must return a non-null parent, or this throws.
		if (node.getParent().equals(NullNode.getDefault()))
		{
			return printTree(node);
		}
		Debug.defaultPrintln(this, "node has parent: " + node.getParent());
		return printFullTree(node.getParent());
	}
	
	public String printTree(Node node)
	{
		return printTree(node, 0);
	}
	
	protected String printTree(Node node, int level)
	{
		StringBuffer str = new StringBuffer();
		str.append(StringConversion.getLevel(level, "  "));
		str.append(marker(node)).append(" ");
		str.append(node.toString());
		
		java.util.Iterator iter = node.getChildrenIterator();
		while (iter.hasNext())
		{
			str.append("\n").append(printTree((Node)iter.next(), level+1));
		}
		
		return str.toString();
	}
	
	protected String marker(Node n)
	{
		String marker = "->";
		return marker;	
	}
}
