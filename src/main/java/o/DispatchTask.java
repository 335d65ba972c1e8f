package o;

import androidx.fragment.app.Fragment;

public final class DispatchTask implements SingleUnsubscribeOn {
    private final Fragment host;

    public DispatchTask(Fragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // The loading view is hidden before the sign-in starts. The host is passed as both of the
        // first two arguments, with no third value.
        UiUtils.hideLoading();
        AuthRunnerProvider.getAuthRunner().launchFragment(this.host, this.host, null);
    }
}
