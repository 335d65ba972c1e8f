package o;

/**
 * A host that hands its callbacks to a listener (CallbackProvider exposes one).
 */
public interface CallbackHost {
    interface Listener {
    }
}
