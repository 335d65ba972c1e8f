package o;

import androidx.fragment.app.Fragment;

public final class FragmentReauthRetryAction implements SingleUnsubscribeOn {
    private Fragment supplier;

    @Override
    public final void run() {
        Fragment supplier = this.supplier;
        DialogUtils.read();
        // Same retry as FragmentSignInRetryAction: the supplier in both positions, and no
        // identifier.
        AuthRunnerProvider.getAuthRunner().launchFragment(supplier, supplier, null);
    }

    public FragmentReauthRetryAction(Fragment supplier) {
        this.supplier = supplier;
    }
}
