/*
 * Error consumer for notification requests. It does nothing unless the fragment's
 * setActionBarHideOffset() returns true. In that case an error for which read.write returns true
 * only dismisses the progress dialog, and any other error goes to the default error callback.
 */
package o;

import androidx.fragment.app.Fragment;

public final class NotificationsErrorConsumer implements io.reactivex.functions.Consumer {
    private NotificationsFragment host;

    public NotificationsErrorConsumer(NotificationsFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        NotificationsFragment fragment = this.host;
        Throwable error = (Throwable) obj;
        if (fragment.setActionBarHideOffset()) {
            app.ErrorAction dismissAction = DialogHelper::dismissProgress;
            ErrorCallback errorCallback = DefaultErrorCallback.INSTANCE;
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                dismissAction.perform();
            } else {
                errorCallback.onError(error);
            }
        }
    }
}
