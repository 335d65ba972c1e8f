package o;

import androidx.fragment.app.Fragment;

public final class ServerErrorConsumer implements Consumer {
    private HostFragment host;

    public ServerErrorConsumer(HostFragment hostFragment) {
        this.host = hostFragment;
    }

    @Override
    public final void accept(ValueObject event) {
        Fragment fragment = this.host;
        // An event of any other type throws ClassCastException here.
        ValueObject response = (ErrorResponse) event;
        // Progress is dismissed before the alert is shown.
        Alerts.dismissProgress();
        ErrorMessages messages = ErrorMessages.INSTANCE;
        Alerts.showAlert(fragment.getActivity(), "",
                ErrorMessages.format(response.code, response.message), true);
    }
}
