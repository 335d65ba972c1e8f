/*
 * Dispatches a stream error for the owner presenter. It runs the fallback action when the shared
 * check accepts the throwable, and otherwise passes the error to the callback.
 */
package app;

public final class StreamsErrorConsumer implements io.reactivex.functions.Consumer {
    private OwnerPresenter streams;

    public StreamsErrorConsumer(OwnerPresenter streams) {
        this.streams = streams;
    }

    @Override
    public final void accept(Object obj) {
        OwnerPresenter streams = this.streams;
        Throwable e = (Throwable) obj;
        // A new fallback and a new callback wrap the presenter on every call.
        ErrorAction fallback = new OwnerErrorAction(streams);
        o.ErrorCallback handler = new OwnerErrorCallback(streams);
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
        } else {
            handler.onError(e);
        }
    }
}
