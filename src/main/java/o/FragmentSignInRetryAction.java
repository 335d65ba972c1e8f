/*
 * An action that calls DialogUtils.read and then has the shared auth runner relaunch the fragment.
 * It passes the fragment as both arguments and no identifier.
 */
package o;

import androidx.fragment.app.Fragment;

public final class FragmentSignInRetryAction implements SingleUnsubscribeOn {
    private Fragment supplier;

    @Override
    public final void run() {
        Fragment supplier = this.supplier;
        DialogUtils.read();
        AuthRunnerProvider.getAuthRunner().launchFragment(supplier, supplier, null);
    }

    public FragmentSignInRetryAction(Fragment supplier) {
        this.supplier = supplier;
    }
}
