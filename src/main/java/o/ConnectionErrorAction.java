package o;

import android.view.View;

import app.BaseActivity;

/**
 * Hides the loading view and hands the activity to the auth runner for the connection-error dialog.
 */
public final class ConnectionErrorAction implements ConnectionErrorCallback {
    @Override
    public final void onConnectionError() {
        AppUtils.hideProgress();
        $self_ref.progressView.setVisibility(View.GONE);
        AuthRunnerProvider.getAuthRunner().launchActivity($self_ref, $self_ref, null);
    }

    public ConnectionErrorAction(BaseActivity theActivity) {
        $self_ref = theActivity;
    }


    private BaseActivity $self_ref;
}
