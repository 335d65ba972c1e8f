package o;

/**
 * The SingPass session's lock state, as o.AppUtils reads it: the annual-consent notice shows only
 * while a session state exists and is not locked, and the clear methods unlock it.
 */
public class SessionState {
    public static SessionState sessionState;

    public boolean locked;
}
