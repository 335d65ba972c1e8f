package o;

public final class ObservableMergeWithSingle$MergeWithObserver implements io.reactivex.functions.Consumer {
    private CaregiverListFragment replay;

    @Override
    public final void accept(Object obj) {
        CaregiverListFragment observableReplay = this.replay;
        Throwable throwable = (Throwable) obj;
        CaregiverListReauthAction observablePublishConnect = new CaregiverListReauthAction(observableReplay);
        CaregiverListErrorCallback observableRefCount = new CaregiverListErrorCallback(observableReplay);
        // Takes the caregiver list screen instead of a buffer supplier. Matching errors retry through
        // CaregiverListReauthAction, and others go to CaregiverListErrorCallback.onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            observablePublishConnect.run();
        } else {
            observableRefCount.onError(throwable);
        }
    }

    public ObservableMergeWithSingle$MergeWithObserver(CaregiverListFragment observableReplay) {
        this.replay = observableReplay;
    }
}
