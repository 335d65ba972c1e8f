package o;

import java.io.File;


public final class ObservableFromPublisher$PublisherSubscriber implements ResponseHandler {
    private ObservableLastMaybe$LastObserver$2 RemoteActionCompatParcelizer;

    public ObservableFromPublisher$PublisherSubscriber(ObservableLastMaybe$LastObserver$2 listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableLastMaybe$LastObserver$2 listener = this.RemoteActionCompatParcelizer;
        ParallelFromPublisher$ParallelDispatcher$RailSubscription parallelFromPublisher$ParallelDispatcher$RailSubscription = (ParallelFromPublisher$ParallelDispatcher$RailSubscription) parallelFilterTry;
        AppUtils.hideProgress();
        // The name is "screening_" followed by the record id, so id 42 gives "screening_42". The
        // content argument comes from the response.
        File file = Http2Reader.IconCompatParcelizer(listener.this$0, new StringBuilder("screening_").append(listener.this$0.MediaSessionCompat$Token.getRecordId()).toString(), parallelFromPublisher$ParallelDispatcher$RailSubscription.MediaBrowserCompat$CustomActionResultReceiver);
        // A null file skips the read call silently, with no alert or message.
        if (file != null) {
            Http2Reader.read(listener.this$0, file);
        }
    }
}
