/*
 * On a reply, hides the activity's progress view, sets RESULT_OK, sends the vitals refresh
 * broadcast through LocalBroadcastManager and finishes the activity; the reply itself is not read.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class VitalsRefreshHandler implements ResponseHandler<BaseResponse> {
    private app.BaseActivity activity;

    public VitalsRefreshHandler(app.BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(BaseResponse result) {
        app.BaseActivity activity = this.activity;
        activity.progressView.setVisibility(View.GONE);
        activity.setResult(Activity.RESULT_OK);

        Intent broadcastIntent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
        // Only receivers in this app's process that are registered for this action get it, and it
        // is sent before finish().
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
        activity.finish();
    }
}
