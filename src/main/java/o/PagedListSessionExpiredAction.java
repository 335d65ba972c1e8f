/*
 * Runs for a paged list error that the shared error test accepts: it calls the receiver's
 * IconCompatParcelizer() and then disposes the request state's IconCompatParcelizer.
 */
package o;

public final class PagedListSessionExpiredAction implements SingleUnsubscribeOn {
    private PagedListRequestState read;
    private SerializedSubscriber.CustomActionResultReceiver RemoteActionCompatParcelizer;

    public PagedListSessionExpiredAction(PagedListRequestState read, SerializedSubscriber.CustomActionResultReceiver receiver) {
        this.read = read;
        this.RemoteActionCompatParcelizer = receiver;
    }

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        PagedListRequestState state = this.read;
        this.RemoteActionCompatParcelizer.IconCompatParcelizer();
        // Disposal comes after the receiver call, the same order the page and failure handlers
        // use.
        state.IconCompatParcelizer.dispose();
    }
}
