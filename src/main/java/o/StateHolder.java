package o;

/**
 * Holds a state that a deferred task (StateUpdate) sets later; the static update applies the flag
 * to the given holder.
 */
public interface StateHolder {

    void update(boolean flag);

    static void update(StateHolder holder, boolean flag) {
        holder.update(flag);
    }

    /** The store of the held state. */
    interface Store {
        /** An event the store reports to its listeners. */
        interface Event {
        }
    }
}
