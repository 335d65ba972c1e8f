package o;

import io.reactivex.functions.Consumer;

public final class AddVitalsErrorConsumer implements Consumer {

    private newWebSocketStreams streams;

    public AddVitalsErrorConsumer(newWebSocketStreams streams) {
        this.streams = streams;
    }

    @Override
    public final void accept(Object t) {

        newWebSocketStreams streams = this.streams;

        // Values that are not Throwable fail this cast.
        final Throwable it = (Throwable) t;
        SingleUnsubscribeOn handledCallback = new Protocol(streams);
        ErrorCallback errorCallback = new AddVitalsFailureCallback(streams);

        // Matched errors go to Protocol; the rest are passed to AddVitalsFailureCallback as onError.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            handledCallback.run();
        } else {
            errorCallback.onError(it);
        }
    }
}
