/*
 * Declares a listener for StateHolder.Store events with no members of its own.
 */
package o;

final class StateEventListener implements Listener<StateHolder.Store.Event> {}
