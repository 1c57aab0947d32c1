/*
 * Lazily creates one shared instance and builds a rundll32 FileProtocolHandler command line from
 * the given arguments. It hands that command line to the default DosExec instance to run.
 */
package ca.braravex.util.exec;

public class DocLauncher implements ProgramExecutor {
	
	// Data members
	private static DocLauncher this_;
	private String exec_;
	
	// Constructors
	private DocLauncher() {
		init();
	}
	
	// Local Interface
	
	private void init() {
		exec_ = "rundll32 url.dll,FileProtocolHandler ";
	}
	
	
	public static synchronized DocLauncher getDefault() {
		if (this_ == null) {
			this_ = new DocLauncher();
		}
		return this_;
	}
	
	// ProgramExecutor interface

	public void exec() {
		// not implemented
	}
	
	public void exec(String arg) { 
		String[] args = {arg};
		exec(args);
	}
	
	public void exec(String[] args) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(exec_);
		
		for (int i = 0; i < args.length; i++) {
			// Arguments are joined with single spaces after the fixed prefix, with no quoting
			// added.
			cmd.append(i > 0 ? " " : "").append(args[i]);
		}

		DosExec.getDefault().exec(cmd.toString());		

	}
}
