package o;

public final class ObservableMergeWithSingle$MergeWithObserver implements io.reactivex.functions.Consumer {
    private ObservableReplay replay;

    @Override
    public final void accept(Object obj) {
        ObservableReplay observableReplay = this.replay;
        Throwable throwable = (Throwable) obj;
        ObservablePublish$PublishSource observablePublishConnect = new ObservablePublish$PublishSource(observableReplay);
        ObservablePublish observableRefCount = new ObservablePublish(observableReplay);
        // Takes an ObservableReplay instead of a buffer supplier. Matching errors retry through
        // ObservablePublish$PublishSource, and others go to ObservablePublish.onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            observablePublishConnect.retry();
        } else {
            observableRefCount.onError(throwable);
        }
    }

    public ObservableMergeWithSingle$MergeWithObserver(ObservableReplay observableReplay) {
        this.replay = observableReplay;
    }
}
