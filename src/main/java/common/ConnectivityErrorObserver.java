/*
 * Shows a fixed connectivity-failure message when a request fails. The screen and error go to a
 * helper first, then the loading indicator is hidden, then the optional dialog is dismissed, then
 * the message appears with an empty title.
 */
package common;

import android.app.Dialog;
import app.BaseActivity;
import o.DialogUtils;

public final class ConnectivityErrorObserver
    implements ErrorCallback
{

    public ConnectivityErrorObserver(BaseActivity screen, Dialog dialog)
    {
        target = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onError(Throwable throwable)
    {
        BaseActivity screen = target;
        Dialog dialog = this.dialog;
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screen, throwable);
        DialogUtils.hideLoading();
        // The dialog may be null; in that case only the loading indicator is hidden.
        if (dialog != null)
        {
            dialog.dismiss();
        }
        DialogUtils.showMessage(screen, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    private Dialog dialog;
    private BaseActivity target;
}
