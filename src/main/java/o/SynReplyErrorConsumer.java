package o;

public final class SynReplyErrorConsumer implements io.reactivex.functions.Consumer {
    private synReply reply ;

     public SynReplyErrorConsumer(synReply reply) {
        this.reply = reply;
     }

    @Override
    public void accept(Object t) {
        synReply synReply = reply;
        // The item must be a Throwable, or the cast throws.
        Throwable e = (Throwable) t;
        SingleUnsubscribeOn success = new readPing(synReply);
        ErrorCallback failure = new Http2Stream$FramingSink(synReply);
        // When the check accepts the error, the success path runs and the failure observer is
        // skipped.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            success.run();
        } else {
            failure.onError(e);
        }
    }
}
