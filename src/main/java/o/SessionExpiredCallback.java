/*
 * Serves two callers. As a ResponseHandler, apply stops the refresh indicators of a
 * RefreshableActivity, shows a session-expired dialog and opens the login activity with request
 * code 1001. As a SingleUnsubscribeOn, run hands a Fragment to the auth runner. Each constructor
 * sets only one of the two fields, so apply needs an instance built with an activity and run one
 * built with a fragment.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.RefreshableActivity;

public final class SessionExpiredCallback implements ResponseHandler, SingleUnsubscribeOn {
    private RefreshableActivity activity;

    @Override
    public final void apply(ParallelFilterTry paramITodoView) {
        RefreshableActivity resetNextInetSocketAddress1 = activity;
        AppUtils.hideProgress();
        // Both the progress view (set to GONE) and the pull-to-refresh spinner are stopped before
        // the dialog appears.
        resetNextInetSocketAddress1.progressView.setVisibility(8);
        resetNextInetSocketAddress1.refreshLayout.setRefreshing(false);
        AppUtils.showDialog(resetNextInetSocketAddress1, "", "Session expired! Please login again.");
        AppUtils.saveBackgroundToForeground(resetNextInetSocketAddress1, true);
        resetNextInetSocketAddress1.startActivityForResult(new Intent(resetNextInetSocketAddress1, SingpassLoginActivity.class), 1001);
    }

    public SessionExpiredCallback(RefreshableActivity paramresetNextInetSocketAddress) {
        activity = paramresetNextInetSocketAddress;
    }

    private Fragment headers;

    public SessionExpiredCallback(Fragment host) {
        this.headers = host;
    }

    @Override
    public final void run() {
        // Hides the progress before loading the expired-session form for the host.
        Fragment host = this.headers;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(host, host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_LOAD_FORM");
    }
}
