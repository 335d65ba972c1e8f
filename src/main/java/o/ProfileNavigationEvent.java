package o;

/**
 * The profile view model's request to open the user's profile screen; HHDashboardActivity answers
 * it through ProfileNavigator.openProfile.
 */
public final class ProfileNavigationEvent {
}
