/*
 * Runs as a task whose only action is to hand the stored callback a new Status with code 16 and no
 * message.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusTask extends BaseTask {
    private final ServiceClient.ResultCallback callback;

    StatusTask(final ServiceRunner serviceRunner, final TaskFactory taskFactory,
            final ServiceClient.ResultCallback callback) {
        super(taskFactory);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.onResult(new Status(16, null));
    }
}
