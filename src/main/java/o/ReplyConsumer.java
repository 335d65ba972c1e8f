/*
 * Consumer that hands each DelayedSuccess to DelayHelper.INSTANCE.run with three handlers bound to
 * the Reply.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ReplyConsumer implements Consumer {
    private Reply reply;

    @Override
    public final void accept(java.lang.Object obj) {
        Reply reply = this.reply;
        DelayedSuccess delayedSuccess = (DelayedSuccess) obj;
        // Results that arrive once the Reply is no longer added are dropped without any handler
        // running.
        if (reply.isAdded()) {
            DelayHelper.INSTANCE.run(delayedSuccess, new FrameSource(reply), new NextFrameAction(reply), new StreamTimer(reply));
        }
    }

    public ReplyConsumer(Reply reply) {
        this.reply = reply;
    }
}
