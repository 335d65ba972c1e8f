package app;

import androidx.fragment.app.FragmentActivity;

/**
 * IdleErrorHandler's action for an expired session: the screen's activity signs in again, and the
 * screen hears the outcome when it listens for it.
 */
public final class IdleSessionAction implements ErrorAction {
    private final IdleScreen screen;

    public IdleSessionAction(IdleScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.screen.getActivity();
        o.AppUtils.hideProgress();
        o.AuthRunnerProvider.getAuthRunner().launchActivity(activity, this.screen, null);
    }
}
