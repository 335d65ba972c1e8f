/*
 * For each emitted pending request, checks that the notification activity is ready, then runs the
 * request through the shared RequestRunner. Loaded notifications go back to the activity, and
 * errors and completion go to handlers built around the same activity.
 */
package o;
import app.BaseActivity;

import io.reactivex.functions.Consumer;

public final class ListenerConsumer implements Consumer {
    private BaseActivity listener;

    @Override
    public final void accept(Object value) {
        PendingRequest request = (PendingRequest) value;
        // When the activity is not ready, the request is dropped and the runner is never called.
        if (!listener.isReadyToLoad()) {
            return;
        }
        NotificationErrorConsumer errorConsumer = new NotificationErrorConsumer(listener);
        NotificationCompleteAction completeAction = new NotificationCompleteAction(listener);

        RequestRunner.INSTANCE.execute(request, result -> listener.onNotificationsLoaded(result), errorConsumer, completeAction);
    }

    public ListenerConsumer(BaseActivity baseNotificationActivity) {
        super();
        this.listener = baseNotificationActivity;
    }
}
