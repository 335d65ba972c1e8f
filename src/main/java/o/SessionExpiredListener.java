package o;

import android.content.Intent;

public final class SessionExpiredListener
        implements SessionCallback {
    private SessionActivity activity;

    @Override
    public final void onSessionExpired(SessionError paramSessionError) {
        SessionActivity localObject1 = this.activity;

        localObject1.hideLoading();

        AppUtils.showDialog(localObject1, "", "Session expired! Please login again.");
        app.AppUtils.clearSession(localObject1, true);

        Intent localIntent = new Intent(localObject1, LoginActivity.class);
        localObject1.startActivityForResult(localIntent, 1001);
    }

    public SessionExpiredListener(SessionActivity activity) {
        this.activity = activity;
    }

}
