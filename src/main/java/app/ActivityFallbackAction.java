package app;

import androidx.fragment.app.FragmentActivity;

public final class ActivityFallbackAction implements FallbackAction {
    private FragmentActivity activity;

    @Override
    public final void run() {
        FragmentActivity activity = this.activity;
        // Loads the session store before opening navigation from the held activity.
        SessionStore.ensureLoaded();
        Navigator.getInstance().open(activity, activity, null);
    }

    public ActivityFallbackAction(FragmentActivity activity) {
        this.activity = activity;
    }
}
