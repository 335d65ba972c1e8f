/*
 * Starts re-authentication for any Fragment. It hides loading, then has the AuthRunnerProvider
 * runner launch with the fragment passed twice and a null third argument.
 */
package app;

import o.SingleUnsubscribeOn;
import o.UiUtils;

public final class RequestReauthAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment fragment;

    public RequestReauthAction(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        UiUtils.hideLoading();
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
