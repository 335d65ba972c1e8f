/*
 * Handles a successful consent call: it hides the loading indicator, logs a Consent/Agree/SingPass
 * event, and finishes the consent screen, returning its own launching intent with Agree set as the
 * result.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class ConsentAgreeConsumer implements io.reactivex.functions.Consumer<ApiResponse> {
    private ConsentActivity consentActivity;

    @Override
    public final void accept(ApiResponse signal) {
        Activity activity = consentActivity;
        Utils.dismissLoading();
        Utils.trackEvent(activity, "Consent", "Agree", "SingPass");
        Intent intent = activity.getIntent();
        intent.putExtra("Agree", true);
        // -1 is Activity.RESULT_OK, so the caller receives the launching intent with Agree=true as
        // OK data.
        activity.setResult(-1, intent);
        activity.finish();
    }

    public ConsentAgreeConsumer(ConsentActivity consentActivity2) {
        consentActivity = consentActivity2;
    }
}
