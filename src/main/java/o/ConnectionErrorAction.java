package o;

import android.view.View;

/**
 * Hides the loading view and hands the activity to DialogManager for the connection-error dialog.
 */
public final class ConnectionErrorAction implements ConnectionErrorCallback {
    @Override
    public final void onConnectionError() {
        AppUtils.prepare();
        $self_ref.loadingView.setVisibility(View.GONE);
        DialogManager.getInstance().show($self_ref, $self_ref, null);
    }

    public ConnectionErrorAction(HomeActivity theActivity) {
        $self_ref = theActivity;
    }


    private HomeActivity $self_ref;
}
