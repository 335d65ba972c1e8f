/*
 * On a reply, builds the host's DRA IntentFilter if needed and registers the host's draReceiver
 * with LocalBroadcastManager. It then shows the reply's code and message in an untitled dialog,
 * hides the progress bar, sets RESULT_OK and starts SingpassLoginActivity for result. The host's
 * intentFilter, draReceiver and progressBar fields are the state read and written here.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Handles a reply on the diabetes risk assessment screen by listening for the DRA broadcast, showing the outcome and opening
 * ResultActivity.
 */
public final class DraResultHandler implements ResponseHandler<BaseResponse> {
    private StreamAllocation activity;

    public DraResultHandler(StreamAllocation activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse result) {
        StreamAllocation activity = this.activity;
        BaseResponse dataEvent = result;

        // The filter is created on the first reply and kept on the host, so later replies reuse
        // the same instance.
        if (activity.intentFilter == null) {
            activity.intentFilter = new IntentFilter();
            activity.intentFilter.addAction("sg.gov.jallelin.healthhub.ACTION_DRA");
        }

        LocalBroadcastManager.getInstance(activity).registerReceiver(activity.draReceiver, activity.intentFilter);

        ErrorMessages jsonUtils = ErrorMessages.INSTANCE;
        String body = ErrorMessages.format(dataEvent.code, dataEvent.message);

        AppUtils.showDialog(
                activity,
                "",
                body
        );

        AppUtils.saveBackgroundToForeground(
                activity,
                true
        );

        activity.progressBar.setVisibility(View.GONE);
        activity.setResult(Activity.RESULT_OK);

        Intent intent2 = new Intent(activity, SingpassLoginActivity.class);
        // Android hands 1001 back as the request code in the host's onActivityResult when the
        // sign-in screen returns.
        activity.startActivityForResult(intent2, 1001);
    }
}
