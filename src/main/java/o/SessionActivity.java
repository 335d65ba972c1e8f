package o;

/**
 * A screen whose request errors are routed by ErrorPriorityConsumer: errors are acted on only
 * while it is active; an expired session is cleared by the screen itself.
 */
public abstract class SessionActivity extends app.BaseActivity {
    /** Whether the screen still takes its requests' errors. */
    public abstract boolean isActive();

    /** The screen's step when the session has expired. */
    public abstract void clearSession();
}
