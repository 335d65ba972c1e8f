package app;

public final class StreamsErrorConsumer implements io.reactivex.functions.Consumer {
    private StreamsPresenter streams;

    public StreamsErrorConsumer(StreamsPresenter streams) {
        this.streams = streams;
    }

    @Override
    public final void accept(Object obj) {
        StreamsPresenter streams = this.streams;
        Throwable e = (Throwable) obj;
        FallbackTask fallback = new StreamsFallbackTask(streams);
        ErrorHandler handler = new StreamsErrorHandler(streams);
        // Filter-matched errors run the fallback task; all others go to the error handler, never
        // both.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
        } else {
            handler.handle(e);
        }
    }
}
