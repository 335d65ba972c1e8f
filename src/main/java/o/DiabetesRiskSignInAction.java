package o;

import android.content.Intent;
import app.CommonUtils;

/**
 * StreamAllocation's sign-in for the e-service hand-back (no access token, or the session
 * expired): opens the SingPass login for request 1001, whose result onActivityResult takes.
 */
public final class DiabetesRiskSignInAction implements SingleUnsubscribeOn {
    private final StreamAllocation activity;

    public DiabetesRiskSignInAction(StreamAllocation activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommonUtils.hideProgressDialog();
        this.activity.startActivityForResult(new Intent(this.activity, SingpassLoginActivity.class), 1001);
    }
}
