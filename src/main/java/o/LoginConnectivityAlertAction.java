/*
 * Shows the fragment's login connectivity error in a dialog with an empty title when run; the
 * activity and message text both come from the fragment passed in.
 */
package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class LoginConnectivityAlertAction implements SingleUnsubscribeOn {
    private Fragment node;

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        Fragment fragment = this.node;
        GeneralUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.login_connectivity_error), true);
    }

    public LoginConnectivityAlertAction(Fragment node) {
        this.node = node;
    }
}
