/*
 * A Runnable that resolves the final target for a subscribe request through the helper. It ensures
 * the service is connected and forwards the request to that target.
 */
package o;

final class ForwardRunnable implements Runnable {
    private final SubscribeRequest subscribe;
    private final RemoteServiceHelper source;
    private final MessageTarget target;

    ForwardRunnable(RemoteServiceHelper helper, MessageTarget messageTarget, SubscribeRequest subscribeRequest) {
        this.source = helper;
        this.target = messageTarget;
        this.subscribe = subscribeRequest;
    }

    @Override
    public final void run() {
        // The target is resolved before connecting, and the resolved target is forwarded instead
        // of the original one.
        MessageTarget resolved = this.source.resolveTarget(this.target, this.subscribe);
        this.source.service.ensureConnected();
        this.source.service.forward(resolved, this.subscribe);
    }
}
