/*
 * A Runnable that ensures the helper's service is connected and then sends the tag to the target.
 * Unlike ForwardCallable, it returns no data.
 */
package o;

final class SendRunnable implements Runnable {
    private final String tag;
    private final RemoteServiceHelper source;
    private final MessageTarget target;

    SendRunnable(RemoteServiceHelper helper, MessageTarget messageTarget, String str) {
        this.source = helper;
        this.target = messageTarget;
        this.tag = str;
    }

    @Override
    public final void run() {
        this.source.service.ensureConnected();
        this.source.service.send(this.target, this.tag);
    }
}
