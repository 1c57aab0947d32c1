/*
 * Lists the entries of a directory, keeping files whose names pass the file filter or
 * subdirectories whose names pass the directory filter. Filters see only the entry name, not the
 * full path, and the default empty filters pass everything.
 */
package ca.braravex.util;

public class PathContent
{
	private static final String DIRECTORY = "dir";
	private static final String FILE = "file";
	Filter dirFilter_;
	Filter fileFilter_;
	public PathContent()
	{
		init(new Filter(), new Filter());
	}
	
	public PathContent(Filter fileFilter, Filter dirFilter)
	{
		init(fileFilter, dirFilter);
	}
	
	private void init(Filter fileFilter, Filter dirFilter)
	{
		fileFilter_ = fileFilter;
		dirFilter_ = dirFilter;
	}
	
	/**
	 * Collects this directory's matching files, then recurses into each matching subdirectory and
	 * appends its files, so the result is ordered directory by directory.
	 */
	public java.util.Vector getFiles(java.io.File path, boolean includeSubDirectories)
	{
		java.util.Vector files = getFiles(path, FILE);
		if (!includeSubDirectories)
		{
			return files;
		}
		
		java.util.Vector dirs = getDirectories(path);
		java.util.Iterator iter = dirs.iterator();
		while (iter.hasNext())
		{
			java.io.File dir = (java.io.File)iter.next();
			files.addAll(getFiles(dir, includeSubDirectories));
		}
		return files;
	}
	
	public java.util.Vector getFiles(java.io.File path)
	{
		return getFiles(path, FILE);
	}
	
	public java.util.Vector getDirectories(java.io.File path)
	{
		return getFiles(path, DIRECTORY);
	}
	
	protected boolean isDirectoryAMatch(String dirname)
	{
		return dirFilter_.isMatch(dirname);
	}
	
	protected boolean isFileAMatch(String filename)
	{
		return fileFilter_.isMatch(filename);
	}
	
	public boolean isMatch(java.io.File f, String type)
	{
		String fname = f.getName();
		if ( DIRECTORY.equals(type) && f.isDirectory())
			{
				return isDirectoryAMatch(fname);	
			}
		if (FILE.equals(type) && f.isFile())
			{
				return isFileAMatch(fname);	
			}

		// Type strings other than the two constants, and entries that are neither a file nor a
		// directory, never match.
		return false;
	}
	
	public java.util.Vector getFiles(java.io.File path, String type)
	{
		java.util.Vector files = new java.util.Vector();
		// File.list returns null when path is not a readable directory, which gives an empty
		// result.
		if (path.list() == null)
		{
			return files;
		}
		String fnames[] = path.list();
		for (int i=0; i<fnames.length; i++)
		{
			java.io.File f = new java.io.File(path, fnames[i]);
			if (isMatch(f, type))
			{
				Debug.defaultPrintln(this, "adding: " + type + ":" + f);
					files.addElement(f);
			}
		}
		return files;
	}	
}
