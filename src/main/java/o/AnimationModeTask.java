/*
 * Service task whose execute reports the activity, wrapped as a handle, with the inherited
 * timestamp to the service's notifyActivityEntered, and may throw RemoteException. The task is
 * bound to the callbacks' client.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

final class AnimationModeTask extends ServiceClient.Task {
    private final Activity activity;
    private final ServiceClient.LifecycleCallbacks callbacks;

    AnimationModeTask(ServiceClient.LifecycleCallbacks callbacks, Activity activity) {
        callbacks.client.super();
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        this.callbacks.client.service.notifyActivityEntered(HandleWrapper.wrap(this.activity), this.timestamp);
    }
}
