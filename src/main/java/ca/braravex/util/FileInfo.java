package ca.braravex.util;

import java.io.File;

/**
 * This gets all the file information that you need.
 * 
 */
public class FileInfo
{
	/**
	 * Gets the path of the file specified.
	 * @param f
	 * @return
	 */
	public static File getPath(File f)
	{
		String full = f.getPath();
		// Drops the name and one separator: "/a/b/c.txt" gives "/a/b", and a bare "c.txt" gives "".
		String path = full.substring(0, Math.max(0, full.length() - f.getName().length() - 1));
		return new File(path);
	}
	
	/**
	 * @param f
	 * @return true if f has an extension
	 */
	public static boolean hasExtension(File f)
	{
		String ext = getExtension(f);
		return (ext.equals("") == false);
	}
	
	/**
	 * @param f
	 * @return true if f has an extension
	 */
	public static boolean hasExtension(String f)
	{
		String ext = getExtension(f);
		return (ext.equals("") == false);
	}
	
	/**
	 * Gets the file extension.
	 * @param f is the file
	 * @return the extension of the file
	 */
	public static String getExtension(File f)
	{
		if (f == null)
		{
			return "";
		}
		
		return getExtension(f.getName());
	}
	
	/**
	 * Gets the file extension.
	 * @param filename is the file name
	 * @return the extension of the file
	 */
	public static String getExtension(String filename)
	{
		if (filename == null)
		{
			return "";
		}
		
		int i = filename.lastIndexOf('.');
		// A leading dot (".profile") or a trailing one ("a.") means no extension; "a.tar.gz" gives
		// "gz".
		boolean hasExtension = (i > 0 && i < filename.length() - 1); 
		String ext = (hasExtension) ? filename.substring(i+1) : "";	
		return ext;
	}
}
