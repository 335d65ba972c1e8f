package app;

public final class ActivityFallbackAction implements FallbackAction {
    private HostActivity activity;

    @Override
    public final void run() {
        HostActivity activity = this.activity;
        // Loads the session store before opening navigation from the held activity.
        SessionStore.ensureLoaded();
        Navigator.getInstance().open(activity, activity, null);
    }

    public ActivityFallbackAction(HostActivity activity) {
        this.activity = activity;
    }
}
