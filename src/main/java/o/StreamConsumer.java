/*
 * Consumer that casts each incoming object to a stream event and hands it to the shared dispatcher
 * with three callbacks: one per item, one on completion and one on error.
 */
package o;

public final class StreamConsumer implements io.reactivex.functions.Consumer {
    private StreamHandler handler;

    public StreamConsumer(StreamHandler streamHandler) {
        this.handler = streamHandler;
    }

    @Override
    public final void accept(Object obj) {
        StreamHandler streamHandler = this.handler;
        StreamEvent event = (StreamEvent) obj;
        StreamDispatcher.INSTANCE.dispatch(event, value -> streamHandler.onItem(event, value), new CompletionCallback(streamHandler), value -> streamHandler.onError(value));
    }
}
