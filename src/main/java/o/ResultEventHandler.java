/*
 * Handles an ApiResult reply for the screening report download listener. It hides progress, shows
 * the reply's code and message in an untitled dialog on the listener's activity, sets RESULT_OK
 * and starts SingpassLoginActivity for result with request code 1001.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ResultEventHandler implements ResponseHandler<BaseResponse> {
    private ScreeningDetailsActivity.ReportDownloadClickListener listener;

    public ResultEventHandler(ScreeningDetailsActivity.ReportDownloadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void apply(BaseResponse result) {
        ScreeningDetailsActivity.ReportDownloadClickListener listener = this.listener;
        // Throws ClassCastException if the reply is not an ApiResult.
        ApiResult resultEvent = (ApiResult) result;

        AppUtils.hideProgress();

        FragmentActivity activity = listener.activity;
        ErrorMessages jsonUtils = ErrorMessages.INSTANCE;
        String body = ErrorMessages.format(resultEvent.code, resultEvent.message);

        AppUtils.showDialog(
                activity,
                "",
                body
        );

        AppUtils.saveBackgroundToForeground(
                listener.activity,
                true
        );

        // With RESULT_OK set before sign-in launches, this activity reports OK to its own caller
        // whenever it later finishes, unless the result is set again.
        listener.activity.setResult(Activity.RESULT_OK);

        Intent intent = new Intent(listener.activity, SingpassLoginActivity.class);
        listener.activity.startActivityForResult(intent, 1001);
    }
}
