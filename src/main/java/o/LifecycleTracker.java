/*
 * Requests the app version from the API client on an IO thread and delivers the result to
 * UpdateConsumer on the main thread. Errors go to the shared handler together with this tracker.
 * UpdateNowClickListener is a dialog button handler: it opens the link held in VersionInfo, if
 * there is one, then finishes the activity and ends the process.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class LifecycleTracker {

    private AppVersionService timer;
    Activity activity;

    public LifecycleTracker(Activity activity) {

        this.activity = activity;
        // The service is created once, at construction, from the application's API client.
        timer = HHApplication.getApiClient().createService(AppVersionService.class);

    }

    public final void track() {
        try {

            // Request failures arrive in the error lambda; the catch below sees only exceptions
            // thrown while building or subscribing.
            timer.getAppVersion()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new UpdateConsumer(this),
                            throwable -> FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, throwable));
        } catch (Exception e) {

            String error = e.getMessage();

            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();

            return;
        }
    }

    static final class UpdateNowClickListener implements DialogInterface.OnClickListener {

        private VersionInfo backAction;

        private Activity activity;


        UpdateNowClickListener(VersionInfo backAction, Activity activity) {
            this.backAction = backAction;
            this.activity = activity;

        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {

            // An empty link skips opening a browser view, but the activity still finishes and the
            // process exits.
            if (!backAction.read.isEmpty()) {
                final Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(backAction.read));
                activity.startActivity(intent);
            }

            activity.finish();
            // System.exit(0) ends the whole process right after finish is requested, so the app
            // stops even if other activities remain.
            System.exit(0);

        }
    }
}
