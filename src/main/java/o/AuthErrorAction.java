package o;

import androidx.fragment.app.FragmentActivity;

/**
 * AuthFragmentErrorConsumer's action for an expired session: the screen's activity signs in again, and the
 * screen hears the outcome when it listens for it.
 */
final class AuthErrorAction implements SingleUnsubscribeOn {
    private final AuthFragment fragment;

    AuthErrorAction(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.fragment.getActivity();
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(activity, this.fragment, null);
    }
}
