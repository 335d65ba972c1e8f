/*
 * Run action that calls GeneralUtils.read() and then asks the auth runner from AuthRunnerProvider
 * to launch with the held fragment.
 */
package o;

import androidx.fragment.app.Fragment;

public final class ResourceObserver implements SingleUnsubscribeOn {
    private Fragment IconCompatParcelizer;

    public ResourceObserver(Fragment host) {
        this.IconCompatParcelizer = host;
    }

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        Fragment host = this.IconCompatParcelizer;
        GeneralUtils.read();
        // The same fragment fills both of the first two arguments, and the third is null.
        AuthRunnerProvider.getAuthRunner().launchFragment(host, host, null);
    }
}
