/*
 * Gives access to a CallbackHost listener and a CallbackHandler.
 */
package o;

public interface CallbackProvider {
    CallbackHost.Listener getListener();

    CallbackHandler getHandler();
}
