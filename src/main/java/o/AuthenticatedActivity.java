package o;

/**
 * Screens that need a signed-in session. SessionRedirectConsumer sends them to the SingPass login
 * when the ticker reply's status is not "M".
 */
public interface AuthenticatedActivity {
}
