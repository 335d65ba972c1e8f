package o;

import androidx.fragment.app.Fragment;

/**
 * What o.ErrorConsumer runs when a list fragment's request fails on an expired session: the
 * progress goes and the sign-in starts again for the fragment, whose AuthFlow.Listener
 * (onAuthSuccess) loads the list again.
 */
public final class FragmentReauthAction implements SingleUnsubscribeOn {
    private final Fragment fragment;

    public FragmentReauthAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(this.fragment, this.fragment, null);
    }
}
