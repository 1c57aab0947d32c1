package ca.braravex.util;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * This class takes messages and fires the events to all listeners.
 */
public class EventGenerator
{
	/**
	 * Administers the set of all listeners.
	 */
	private Hashtable listenerTable_;

	/**
	 * a public constructor.
	 */
	public EventGenerator()
	{
		init();
	}

	/**
	 * Should not be called except from constructor.
	 */
	private void init()
	{
		listenerTable_ = new Hashtable();
	}

	/**
	 * Adds a listener to the list for messages of direction type. In otherwords,
	 * when a message is fired then all registered listeners will be updated.
	 * @param listenerType has direction type
	 * @param listener is the listener to the changes
	 */
	public synchronized void addListener(String listenerType, GenericListener listener)
	{
		// Registering the type first makes getListenerList return the stored list rather than a
		// throwaway.
		addListenerType(listenerType);
		List list = getListenerList(listenerType);
		// Duplicates are kept; a listener added twice gets each event twice and needs two
		// removals.
		list.add(listener);
	}

	/**
	 * Removes a listener from the list for messages of direction type. In otherwords,
	 * when a message is fired then the listener will no longer be  updated.
	 * @param listenerType has direction type
	 * @param listener is the listener to the changes
	 */
	public synchronized void removeListener(String listenerType, GenericListener listener)
	{
		// For an unknown type this removes from a throwaway list, so nothing changes and no type
		// is created.
		List list = getListenerList(listenerType);
		list.remove(listener);
	}

	/**
	 * Gets access to the iterator for iterating through all listeners
	 * @param listenerType is the type of the listener table
	 * @return listener list iterator
	 */
	public synchronized Iterator getListenerIterator(String listenerType)
	{
		// The iterator is used outside the lock; adding or removing for that type during iteration
		// may raise ConcurrentModificationException.
		return getListenerList(listenerType).iterator();
	}

	/**
	 * Informs all listeners on that particular Listener type.
	 * @param listenerType if there are no listeners of this type,
	 * then do nothing.
	 * @param event
	 */
	public synchronized void fireEvent(String listenerType, EventObject event)
	{
		if (isListenerType(listenerType) == false) {
			return;
		}

		List list = getListenerList(listenerType);

		Iterator listeners = list.iterator();

		while (listeners.hasNext()) {
			GenericListener listener = (GenericListener) listeners.next();
			// Listeners run in registration order while this lock is held; one that throws stops
			// the rest, and one that adds or removes for this type breaks the iteration.
			listener.fireEvent(event);
		}
	}

	/**
	 * returns true if it is a valid listener type.
	 * @param listenerType
	 * @return
	 */
	protected boolean isListenerType(String listenerType)
	{
		return listenerTable_.containsKey(listenerType);
	}

	/**
	 * Gets the list of listeners with that type.
	 * @param listenerType
	 * @return
	 */
	protected List getListenerList(String listenerType)
	{
		if (isListenerType(listenerType) == false) {
			return new ArrayList();
		}

		return (ArrayList) listenerTable_.get(listenerType);
	}

	/**
	 * add this listener type to the table.
	 * @param listenerType
	 * @return true if the type had to be added
	 */
	protected boolean addListenerType(String listenerType)
	{
		boolean doesAlreadyExist = isListenerType(listenerType);

		if (doesAlreadyExist == false) {
			listenerTable_.put( listenerType, new ArrayList() );
			return true;
		}

		return false;
	}
}
