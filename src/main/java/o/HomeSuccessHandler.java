/*
 * Shows the dialog built from the reply's code and message, flags the activity through
 * saveBackgroundToForeground, hides its progress view, sets RESULT_OK and then opens the login
 * activity for a result.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class HomeSuccessHandler implements ResponseHandler<ApiResult> {

    @Override
    public final void apply(ApiResult response) {

        final ApiResult data = response;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", ErrorMessages.format(data
                .code, data.message));
        AppUtils.saveBackgroundToForeground($self_ref, true);
        $self_ref.progressView.setVisibility(View.GONE);
        // The result is recorded first, so the activity's caller gets RESULT_OK however the
        // activity is later finished.
        $self_ref.setResult(Activity.RESULT_OK);
        Intent i = new Intent($self_ref, SingpassLoginActivity.class);
        // Request code 1001 identifies this login launch when its result comes back to the
        // activity.
        $self_ref.startActivityForResult(i, 1001);
    }

    public HomeSuccessHandler(app.BaseActivity theActivity) {
        $self_ref = theActivity;
    }

    private app.BaseActivity $self_ref;
}
