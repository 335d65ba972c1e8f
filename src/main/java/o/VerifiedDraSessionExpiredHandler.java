/*
 * Handles a response by hiding the progress view, showing a session-expired dialog when an access
 * token is stored, and then starting SingpassLoginActivity.
 */
package o;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

public final class VerifiedDraSessionExpiredHandler implements ResponseHandler<ParallelFilterTry> {

    private app.BaseActivity activity;

    public VerifiedDraSessionExpiredHandler(app.BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ParallelFilterTry surroundingsTry) {
        activity.progressView.setVisibility(View.GONE);

        // Redirect to login page
        Log.d(">>> onFailure", "getVerifiedDRAById");
        String sessionExpiredMessage = "Session expired! Please login again.";
        // The TokenStore singleton is created on demand, so the token lookup below never
        // dereferences null.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String token = TokenStore.instance.values.get("ACCESS_TOKEN");
        // A missing token counts as empty, so the dialog appears only for a non-empty stored
        // token; the login screen opens either way.
        if (!TextUtils.isEmpty(token == null ? "" : token)) {
            AppUtils.showDialog(this.activity, "", sessionExpiredMessage);
        }

        // [START Login!]
        AppUtils.saveBackgroundToForeground(this.activity, true);
        Intent intent = new Intent();
        intent.setClass(this.activity, SingpassLoginActivity.class);
        // Request code 1001 is what the activity receives in its onActivityResult when login
        // returns.
        this.activity.startActivityForResult(intent, 1001);
        // [END Login!]
    }
}
