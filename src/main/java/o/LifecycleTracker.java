package o;

import android.app.Activity;

public class LifecycleTracker {

    private AppVersionService timer;
    Activity activity;

    public LifecycleTracker(Activity activity) {

        this.activity = activity;
        timer = HHApplication.getApiClient().createService(AppVersionService.class);

    }

    public final void track() {
        try {

            // The work runs on the io scheduler. Results and errors are delivered on the Android
            // main thread.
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
}
