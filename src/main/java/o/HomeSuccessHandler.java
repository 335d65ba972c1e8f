package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * On success this shows the message, records success, and opens ResultActivity.
 */
public final class HomeSuccessHandler implements ResponseHandler<Response> {

    @Override
    public final void apply(Response response) {

        final DataResponse data = (DataResponse) response;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", Strings.INSTANCE.format(data
                .messageTemplate, data.message));
        AppUtils.setSuccess($self_ref, true);
        $self_ref.loadingView.setVisibility(View.GONE);
        // RESULT_OK is set before ResultActivity starts, so the caller gets it whenever
        // HomeActivity finishes.
        $self_ref.setResult(Activity.RESULT_OK);
        Intent i = new Intent($self_ref, SingpassLoginActivity.class);
        $self_ref.startActivityForResult(i, 1001);
    }

    public HomeSuccessHandler(HomeActivity theActivity) {
        $self_ref = theActivity;
    }

    private HomeActivity $self_ref;
}
