package ca.braravex.util;

import java.util.EventObject;

/** A class implementing a <i>GenericListener</i> will listen for
 * a specific type of event.
 */
public interface GenericListener
{
	/**
	 * The event arrives typed only as EventObject, whatever its concrete type.
	 */
	public void fireEvent(EventObject event);
}
