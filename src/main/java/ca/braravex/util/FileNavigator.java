package ca.braravex.util;

import java.io.File;
import java.util.StringTokenizer;

/**
 * This class hides the complications of accessing files where
 * the current directory and parent directories are involved.
 * 
 */
public class FileNavigator
{
	/**
	 * Current directory symbol.
	 */
	private static final String CURRENT_DIRECTORY = ".";
	
	/**
	 * Parent directory symbol.
	 */
	private static final String PARENT_DIRECTORY = "..";
	
	/**
	 * Do not allow for instantiation.
	 */
	private FileNavigator()
	{
		// protect against creation
	}
	
	/**
	 * Gets current directory.
	 * @return the current directory
	 */
	public static File getCurrentDirectory()
	{
		File tmp = new File(CURRENT_DIRECTORY);
		File full = tmp.getAbsoluteFile();
		// The absolute form of "." ends in a "." component; its parent is the working directory
		// itself.
		File f = full.getParentFile();
		
		return f;
	}
	
	/**
	 * @param fname
	 * @return
	 */
	public static File getAbsoluteFile(String fname)
	{		
		String fullname = getAbsolutePath(fname);
		File f = new File (fullname);

		return f;
	}
	/**
	 * @param base
	 * @param fname
	 * @return
	 */
	public static File getAbsoluteFile(File base, String fname)
	{		
		// Made absolute, without "." components, so getParentFile can climb above a relative base.
		File fullbase = base.getAbsoluteFile().toPath().normalize().toFile();
		File f = new File (getAbsolutePath(fullbase, fname));
		
		return f;
	}
	
	/**
	 * Rebuilds the path, appending and removing to the ends of the final File name.
	 * 
	 * @param base
	 * @param fname
	 * @return
	 */
	protected static String getAbsolutePath(File base, String fname) 
	{
		String pathFromRoot = getPathFromRoot(fname);
		boolean isBackedUp = backup(fname) > 0;
		boolean isCurrentDir = fname.equals(CURRENT_DIRECTORY);
		String absolutePath;
		
		if ( isBackedUp ) // '..' in the path
		{
			// Base /x/y/z with "../../a" climbs to /x and appends "a", giving /x/a.
			absolutePath = root(base, fname).getAbsolutePath() + File.separator + pathFromRoot;
			
		}
		else if ( isCurrentDir ) // '.' in the path
		{
			// A lone "." resolves to base.
			absolutePath = root(base, fname).getAbsolutePath();
		}
		else // no '.' and '..' in the path
		{
			// Everything else, including "./a" or "a/../b", is appended to base unchanged.
			absolutePath =  base + File.separator + fname;
		}
		
		return absolutePath;
	}
	
	/**
	 * Rebuilds the path, appending and removing to the ends of the final File name.
	 * @param fname
	 * @return
	 */
	protected static String getAbsolutePath(String fname) 
	{
		File base = getCurrentDirectory();
		
		return getAbsolutePath(base, fname);
	}
	
	/**
	 * Goes back to the parent of the origin.
	 * 
	 * @param base is the base or current directory.
	 * @param fname
	 * @return
	 */
	protected static File root(File base, String fname)
	{
		int nBackup = backup(fname);
		File root = base;
		
		boolean isOkay = ( root != null && root.getParentFile() != null );
		for (int i = 0; i < nBackup && isOkay == true; i++)
		{
			// Climbing goes by name, so missing folders are climbed too; it stops at the root.
			root = root.getParentFile();
			isOkay = ( root.getParentFile() != null );
		}
		
		return root;
	}

	/**
	 * Goes back to the parent of the current directory.
	 * 
	 * @param fname
	 * @return
	 */
	protected static File root(String fname)
	{
		File base = getCurrentDirectory();

		return root(base, fname);
	}
	/**
	 * Counts the leading '..' components of the file name.
	 * @param fname is the file name
	 * @return the number of leading parent directory components
	 */
	protected static int backup(String fname)
	{
		// Empty tokens are skipped, so repeated separators do not count.
		StringTokenizer st = new StringTokenizer (fname, File.separator, false);
		int nBackup = 0;
		boolean isDone = false;
		
		// keep going till we are done or we run out
		while (st.hasMoreTokens() && isDone == false)
		{
			String dir = st.nextToken();
			boolean isBackup = dir.equals(PARENT_DIRECTORY);
			if (isBackup == true)
			{
				nBackup++;
			}
			else
			{
				isDone = true;
			}
		}
		
		return nBackup;
	}

	/**
	 * Goes backup as many times as described from the file name. 
	 * @param backup
	 * @return
	 */
	protected static String getPathToRoot(int backup)
	{
		StringBuffer path = new StringBuffer();
		
		for (int i = 0; i < backup; i++)
		{
			path.append(PARENT_DIRECTORY);
			path.append(File.separator);
		}
		
		return path.toString();
	}
	
	/**
	 * Derives the part of the file name that follows the leading '..'
	 * components.
	 * 
	 * @param fname
	 * @return
	 */
	protected static String getPathFromRoot(String fname)
	{
		String pathToRoot = getPathToRoot(backup(fname));
		// Assumes the leading part is spelled exactly as ".." plus separator: "../../a" skips 6
		// characters to give "a", and ".." alone gives "".
		int iStart = pathToRoot.length();
		
		// nothing left after the leading '..' components
		boolean isRoot = iStart >= fname.length();
		
		String pathFromRoot = (isRoot) ? "" : fname.substring(iStart);
		return pathFromRoot;
	}
	
	
}
