package app;

/**
 * One of SessionScreen's request callbacks, holding the screen it belongs to as owner, as
 * SessionErrorCallback reads it.
 */
public final class SessionBinding {
    public final SessionScreen owner;

    public SessionBinding(SessionScreen owner) {
        this.owner = owner;
    }
}
