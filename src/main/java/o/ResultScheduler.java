/*
 * Shows a message built from the result code and text, marks the host's result as OK, and starts
 * the login activity for a result with request code 1001, the code that
 * BloodGlucoseFragment.onActivityResult checks to retry the save.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class ResultScheduler implements ResponseHandler<ApiResult> {
    private Activity host;

    public ResultScheduler(Activity bgFlowFragmentOld) {
        host = bgFlowFragmentOld;
    }

    @Override
    public final void apply(ApiResult nodeResult) {
        Activity activity = host;
        ApiResult parentNodeVitals = nodeResult;

        String message = ErrorMessages.format(parentNodeVitals.code, parentNodeVitals.message);

        UiUtils.showMessage(activity, "", message);

        UiUtils.setResultFlag(activity, true);
        activity.setResult(Activity.RESULT_OK);
        Intent intent = new Intent(activity, SingpassLoginActivity.class);
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1001);
    }
}
