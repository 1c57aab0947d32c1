package ca.braravex.util.exec;

import java.io.IOException;

import ca.braravex.util.Debug;

/**
 * Starts a command line as a process of this machine.
 */
public class DosExec {
	
	// Data members
	private static DosExec this_;
	
	// Constructors
	private DosExec() {
		init();
	}
	
	// Local Interface
	
	private void init() {
	}
	
	/**
	 * Gets the shared instance.
	 */
	public static synchronized DosExec getDefault() {
		if (this_ == null) {
			this_ = new DosExec();
		}
		return this_;
	}
	
	/**
	 * Starts the command line; a command that cannot be started is reported through Debug.
	 * @param command the program and its arguments, separated by spaces
	 */
	public void exec(String command) {
		try {
			Runtime.getRuntime().exec(command);
		} catch (IOException e) {
			Debug.defaultPrintln(this, "unable to start: " + command + " (" + e.getMessage() + ")");
		}
	}
}
