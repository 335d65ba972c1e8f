package o;

/**
 * The callback a dashboard notification (HHDashboardActivity.NotificationSpec) carries for its
 * buttons.
 */
public interface NotificationCallback {
}
