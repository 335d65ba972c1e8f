/*
 * Error callback for a BaseActivity request: it passes the activity and Throwable to the shared
 * write object, hides progress, shows the fixed connectivity dialog and hides the activity's
 * progress view.
 */
package o;

import app.BaseActivity;

public final class RequestBody$1 implements ErrorCallback {
    private BaseActivity host;

    public RequestBody$1(BaseActivity host) {
        this.host = host;
    }

    @Override // o.ErrorCallback
    public final void onError(Throwable th) {
        BaseActivity host = this.host;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(host, th);
        AppUtils.hideProgress();
        AppUtils.showDialog(host, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        // 8 is View.GONE, so the view also gives up its layout space.
        host.progressView.setVisibility(8);
    }
}
