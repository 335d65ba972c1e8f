/*
 * A Callable that connects the helper's service if needed. It then fetches bytes for a target and
 * tag through the service's client and returns them.
 */
package o;

import java.util.concurrent.Callable;

final class ForwardCallable implements Callable<byte[]> {
    private final String tag;
    private final RemoteServiceHelper source;
    private final MessageTarget target;

    ForwardCallable(RemoteServiceHelper helper, MessageTarget messageTarget, String str) {
        this.source = helper;
        this.target = messageTarget;
        this.tag = str;
    }

    @Override
    public final byte[] call() throws Exception {
        this.source.service.ensureConnected();
        return this.source.service.client().fetch(this.target, this.tag);
    }
}
