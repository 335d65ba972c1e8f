/*
 * Service task whose execute passes the activity wrapped as a handle, the result sink and the
 * inherited timestamp to the service's saveActivityState, and may throw RemoteException. The
 * qualified super call binds the task to the client held by the callbacks.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

final class AlignmentModeTask extends ServiceClient.Task {
    private final Activity activity;
    private final ResultSink sink;
    private final ServiceClient.LifecycleCallbacks callbacks;

    AlignmentModeTask(ServiceClient.LifecycleCallbacks callbacks, Activity activity, ResultSink sink) {
        callbacks.client.super();
        this.callbacks = callbacks;
        this.activity = activity;
        this.sink = sink;
    }

    @Override
    final void execute() throws RemoteException {
        this.callbacks.client.service.saveActivityState(HandleWrapper.wrap(this.activity), this.sink, this.timestamp);
    }
}
