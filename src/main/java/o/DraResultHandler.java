package o;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

/**
 * Handles a DataEvent response by listening for the DRA broadcast, showing the outcome and opening
 * ResultActivity.
 */
public final class DraResultHandler implements ResponseHandler<BaseResponse> {
    private VitalsActivity activity;

    public DraResultHandler(VitalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse result) {
        VitalsActivity activity = this.activity;
        DataEvent dataEvent = (DataEvent) result;

        // The filter is built once and reused on later calls.
        if (activity.receiverFilter == null) {
            activity.receiverFilter = new IntentFilter();
            // This action must match the one used by whoever sends the broadcast.
            activity.receiverFilter.addAction("sg.gov.jallelin.healthhub.ACTION_DRA");
        }

        // Registered before ResultActivity starts, so broadcasts sent while it is open are
        // received.
        LocalBroadcasts.get(activity).register(activity.receiver, activity.receiverFilter);

        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        String body = JsonUtils.format(dataEvent.code, dataEvent.message);

        AppUtils.showDialog(
                activity,
                "",
                body
        );

        AppUtils.saveBackgroundToForeground(
                activity,
                true
        );

        activity.progressView.setVisibility(View.GONE);
        activity.setResult(Activity.RESULT_OK);

        Intent intent2 = new Intent(activity, SingpassLoginActivity.class);
        // The caller's onActivityResult must match request code 1001.
        activity.startActivityForResult(intent2, 1001);
    }
}
