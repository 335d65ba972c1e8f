package o;

import android.content.Intent;

import app.DialogHelper;
import app.NextActivity;

public final class ObservableFromCallable implements ResponseHandler {
    private ObservableLastMaybe$LastObserver$2 MediaBrowserCompat$CustomActionResultReceiver;

    public ObservableFromCallable(ObservableLastMaybe$LastObserver$2 listener) {
        this.MediaBrowserCompat$CustomActionResultReceiver = listener;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableLastMaybe$LastObserver$2 listener = this.MediaBrowserCompat$CustomActionResultReceiver;
        ParallelFromPublisher$ParallelDispatcher$RailSubscription parallelFromPublisher$ParallelDispatcher$RailSubscription = (ParallelFromPublisher$ParallelDispatcher$RailSubscription) parallelFilterTry;
        AppUtils.hideProgress();
        // All UI calls go through listener.this$0, the ObservableLastMaybe$LastObserver activity,
        // not through the listener itself.
        AppUtils.showDialog(listener.this$0, "", ErrorMessages.format(parallelFromPublisher$ParallelDispatcher$RailSubscription.MediaBrowserCompat$ItemReceiver, parallelFromPublisher$ParallelDispatcher$RailSubscription.MediaMetadataCompat));
        AppUtils.saveBackgroundToForeground(listener.this$0, true);
        // -1 is Activity.RESULT_OK. It is set before NextActivity starts under request code 1001,
        // as in the other success handlers.
        listener.this$0.setResult(-1);
        listener.this$0.startActivityForResult(new Intent(listener.this$0, NextActivity.class), 1001);
    }
}
