package o;

import android.app.Dialog;

/**
 * The PML landing's list reply failed (or came back with a warning): the progress dialog the
 * caller showed is closed and the server's message shown.
 */
final class LandingFailureHandler implements ResponseHandler<ParallelFilterTry> {
    private final PmlListActivity host;
    private final Dialog dialog;

    LandingFailureHandler(PmlListActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtils.hideProgress();
        AppUtils.showDialog(host, "", ErrorMessages.format(response.code, response.message), true);
    }
}
