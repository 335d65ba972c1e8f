package o;

import androidx.fragment.app.Fragment;

public final class ObservableRepeatWhen implements SingleUnsubscribeOn {
    private ObservableReplay$Node node;

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        Fragment fragment = this.node;
        AppUtils.hideProgress();
        // The node's host activity and string resource feed the alert, which is shown with an
        // empty title.
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(2131886434), true);
    }

    public ObservableRepeatWhen(ObservableReplay$Node node) {
        this.node = node;
    }
}
