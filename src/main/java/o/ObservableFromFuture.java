package o;


public final class ObservableFromFuture implements ResponseHandler {
    private ObservableLastMaybe$LastObserver$2 RemoteActionCompatParcelizer;

    public ObservableFromFuture(ObservableLastMaybe$LastObserver$2 listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableLastMaybe$LastObserver$2 listener = this.RemoteActionCompatParcelizer;
        ParallelFromPublisher$ParallelDispatcher$RailSubscription parallelFromPublisher$ParallelDispatcher$RailSubscription = (ParallelFromPublisher$ParallelDispatcher$RailSubscription) parallelFilterTry;
        AppUtils.hideProgress();
        // Alert-only outcome: the text built from the response fields is shown, the screen stays
        // open and no result is set. ObservableFromCallable, by contrast, also navigates.
        AppUtils.showDialog(listener.this$0, "", ErrorMessages.format(parallelFromPublisher$ParallelDispatcher$RailSubscription.MediaBrowserCompat$ItemReceiver, parallelFromPublisher$ParallelDispatcher$RailSubscription.MediaMetadataCompat), true);
    }
}
