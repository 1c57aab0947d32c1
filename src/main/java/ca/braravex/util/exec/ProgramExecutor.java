/*
 * Contract for running a command given as one string or as separate arguments.
 */
package ca.braravex.util.exec;

public interface ProgramExecutor {
	public void exec(String command);
	public void exec(String[] args);
}
