/*
 * Routes a stream error for the held paged-list activity: errors the shared checker accepts go to
 * PagedListResumeSignInAction, the rest to the connectivity dialog in
 * ActivityNetworkErrorAlertCallback.
 */
package o;

import io.reactivex.functions.Consumer;

public final class PagedListErrorConsumer implements Consumer {
    private ObservableJoin$JoinDisposable disposable;

    public PagedListErrorConsumer(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object obj) {
        final ObservableJoin$JoinDisposable disposable = this.disposable;
        // The emitted object must be a Throwable, or this cast throws.
        Throwable error = (Throwable) obj;
        // Errors recognised by the checker get their own handling; all others are reported.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            new PagedListResumeSignInAction(disposable).run();
        } else {
            new ActivityNetworkErrorAlertCallback(disposable).onError(error);
        }
    }
}
