/*
 * Handles an error by passing the activity and the throwable captured at construction to a shared
 * writer, calling GeneralUtils.reset(), then ending the activity as cancelled with a fixed
 * connectivity message.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class ConnectivityErrorFinishCallback implements ErrorCallback {
    private Activity activity;
    private Throwable throwable;

    // Reports the stored failure, then closes the activity with a user-facing message.
    @Override
    public final void onError(Throwable e) {
        Activity activity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, this.throwable);
        GeneralUtils.reset();
        // putExtra returns the activity's own launch intent, so the message rides back to the
        // caller under the "Message" key.
        Intent intent = activity.getIntent().putExtra("Message", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
        // Result code 0 is Activity.RESULT_CANCELED; setResult must run before finish or the
        // result is not delivered.
        activity.setResult(0, intent);
        activity.finish();
    }

    public ConnectivityErrorFinishCallback(Activity activity, Throwable throwable) {
        this.activity = activity;
        this.throwable = throwable;
    }
}
