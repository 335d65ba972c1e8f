package o;

/**
 * Screens that stay only while the ticker says maintenance (o.HealthHubActivity, the maintenance
 * screen's host): SessionRedirectConsumer sends them to the SingPass login when the ticker reply's
 * status is not "M".
 */
public interface AuthenticatedActivity {
}
