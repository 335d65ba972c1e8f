package o;

/**
 * The handler a CallbackProvider exposes next to its CallbackHost.Listener.
 */
public interface CallbackHandler {
}
