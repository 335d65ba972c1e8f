package o;

import androidx.fragment.app.Fragment;

public final class ObservableRepeatWhen implements SingleUnsubscribeOn {
    private Fragment node;

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        Fragment fragment = this.node;
        GeneralUtils.read();
        // The node's host activity and string resource feed the alert, which is shown with an
        // empty title.
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(2131886434), true);
    }

    public ObservableRepeatWhen(Fragment node) {
        this.node = node;
    }
}
