/*
 * RxJava consumer that routes a stream error for one activity: a shared check on the throwable
 * picks either the authentication relaunch task or the connectivity alert callback.
 */
package o;
import app.BaseActivity;

public final class ConnectivityErrorConsumer implements io.reactivex.functions.Consumer {
    private BaseActivity errorActivity;

    @Override
    public final void accept(Object o) {
        final BaseActivity activity = errorActivity;
        // Only Throwable values are expected here; any other object fails this cast with
        // ClassCastException.
        Throwable thr = (Throwable)o;
        // Both handlers are built on every call, though only one of them runs.
        SingleUnsubscribeOn action = new ErrorActionTask(activity);
        ErrorCallback callback = new ConnectivityErrorCallback(activity);
        // Errors accepted by the filter run the recovery action, all others go to the callback
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(thr)) {
            action.run();
        } else {
            callback.onError(thr);
        }
    }


    public ConnectivityErrorConsumer(final BaseActivity activity) {
        errorActivity = activity;
    }


}
