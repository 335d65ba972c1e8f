/*
 * On an API result, shows a dialog with the formatted code and message, sets an app flag, marks
 * the host's result as RESULT_OK (-1), and then starts another activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ResultLauncher implements ResponseHandler<ApiResult> {
    private FragmentActivity host;

    public ResultLauncher(FragmentActivity host) {
        this.host = host;
    }

    @Override // o.ResponseHandler
    public final void apply(ApiResult event) {
        Activity activity = this.host;
        ApiResult resultEvent = (ApiResult) event;
        ErrorMessages payloads = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(resultEvent.code, resultEvent.message));
        AppUtils.setFlag(activity, true);
        activity.setResult(-1);
        Intent intent = new Intent(activity, SingpassLoginActivity.class);
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1001);
    }
}
