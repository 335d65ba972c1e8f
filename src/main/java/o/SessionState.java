package o;

/**
 * The SingPass session's lock state, as o.AppUtils reads it: the annual-consent notice shows only
 * while a session state exists and is not locked, and the clear methods unlock it.
 */
public class SessionState {
    public static SessionState sessionState;

    public boolean locked;

    /** Set while a session-token refresh (app.AppUtils.requestTokenRefresh) runs. */
    public boolean refreshing;

    /** The app-wide state the maintenance screen flags itself in: active while it is started. */
    public static final SessionState instance = new SessionState();

    public boolean active;
}
