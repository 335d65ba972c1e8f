/*
 * When run, starts the auth flow through the auth runner from the stored activity.
 */
package app;

import androidx.fragment.app.FragmentActivity;

public final class ActivityFallbackAction implements o.SingleUnsubscribeOn {
    private FragmentActivity activity;

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        o.TokenStore.getInstance();
        // The activity is passed as both the first and the second argument, with null as the
        // third.
        o.AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, null);
    }

    public ActivityFallbackAction(FragmentActivity activity) {
        this.activity = activity;
    }
}
