/*
 * Treats any ApiResult it receives as an expired session. It hides the activity's loading
 * indicator, shows a session-expired dialog, clears the stored session and starts
 * SingpassLoginActivity with request code 1001. FinancialConsentActivity routes results for that
 * code to Interceptor.Chain.
 */
package o;

import android.content.Intent;

public final class SessionExpiredListener
        implements ResponseHandler<ApiResult> {
    private app.BaseActivity activity;

    @Override
    public final void apply(ApiResult paramSessionError) {
        app.BaseActivity localObject1 = this.activity;

        localObject1.hideLoading();

        AppUtils.showDialog(localObject1, "", "Session expired! Please login again.");
        app.AppUtils.clearSession(localObject1, true);

        Intent localIntent = new Intent(localObject1, SingpassLoginActivity.class);
        localObject1.startActivityForResult(localIntent, 1001);
    }

    public SessionExpiredListener(app.BaseActivity activity) {
        this.activity = activity;
    }

}
