package o;

/**
 * A failed action upload: logged; the actions stay unsynced for the next upload. A redirecting
 * upload closes its progress dialog.
 */
public final class SyncActionErrorConsumer implements io.reactivex.functions.Consumer {
    private final Address address;
    private final boolean isRedirect;

    public SyncActionErrorConsumer(Address address, boolean isRedirect) {
        this.address = address;
        this.isRedirect = isRedirect;
    }

    @Override
    public final void accept(Object obj) {
        if (this.isRedirect) {
            AppUtils.hideProgress();
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.address, (Throwable) obj);
    }
}
