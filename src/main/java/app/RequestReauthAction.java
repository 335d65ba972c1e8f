package app;

import o.SingleUnsubscribeOn;

public final class RequestReauthAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment fragment;

    public RequestReauthAction(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        // Passes a null identifier, unlike the revoke reauth action.
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
