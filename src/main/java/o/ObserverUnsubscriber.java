/*
 * An action that hides the loading indicator and then asks the auth runner to launch a fragment.
 * It passes the stored fragment as both of the first two arguments and null as the third.
 */
package o;

import androidx.fragment.app.Fragment;

public final class ObserverUnsubscriber implements SingleUnsubscribeOn {
    private Fragment observer;

    public ObserverUnsubscriber(Fragment serviceObserver) {

        this.observer = serviceObserver;
    }

    @Override
    public final void run() {
        Fragment serviceObserver = this.observer;
        AppUtils.hideLoading();
        AuthRunnerProvider.getAuthRunner().launchFragment(serviceObserver, serviceObserver, null);
    }
}
