/*
 * Checks that EventGenerator delivers an event only to listeners added under the same type name,
 * and that removal stops delivery.
 */
package ca.braravex.util;

import static org.junit.Assert.assertEquals;

import java.util.EventObject;
import java.util.Vector;

import org.junit.Test;

public class EventGeneratorTest {

	@Test
	public void firesToListenersOfOneType() {
		final Vector heard = new Vector();
		GenericListener listener = new GenericListener() {
			public void fireEvent(EventObject event) {
				heard.addElement(event.getSource());
			}
		};
		EventGenerator events = new EventGenerator();
		events.addListener("save", listener);
		events.addListener("load", listener);

		events.fireEvent("save", new EventObject("s1"));
		// No listener is added under "quit", so nothing is heard.
		events.fireEvent("quit", new EventObject("q1"));
		events.removeListener("load", listener);
		// Removing under a type the listener was never added to does nothing and throws nothing.
		events.removeListener("unknown", listener);
		events.fireEvent("load", new EventObject("l1"));
		events.fireEvent("save", new EventObject("s2"));
		events.removeListener("save", listener);
		events.fireEvent("save", new EventObject("s3"));

		// s1 and s2 are the only sources heard.
		assertEquals("[s1, s2]", heard.toString());
	}
}
