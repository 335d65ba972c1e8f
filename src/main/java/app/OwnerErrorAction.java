package app;

import androidx.fragment.app.FragmentActivity;

/**
 * OwnerErrorConsumer's action for an expired session: the owner's activity signs in again, and
 * the owner hears the outcome when it listens for it.
 */
final class OwnerErrorAction implements ErrorAction {
    private final OwnerPresenter owner;

    OwnerErrorAction(OwnerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.owner.getActivity();
        o.AppUtils.hideProgress();
        o.AuthRunnerProvider.getAuthRunner().launchActivity(activity, this.owner, null);
    }
}
