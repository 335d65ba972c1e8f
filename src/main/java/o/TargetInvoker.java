/*
 * A Function0 that calls read on the held InvokerTarget, passing that target's own
 * MediaSessionCompat$QueueItem field, and returns Unit.
 */
package o;

import kotlin.Unit;

public final class TargetInvoker implements kotlin.jvm.functions.Function0 {
    private InvokerTarget target;

    @Override
    public final Object invoke() {
        InvokerTarget invokerTarget = target;
        invokerTarget.read(invokerTarget.MediaSessionCompat$QueueItem);
        return Unit.INSTANCE;
    }

    public TargetInvoker(InvokerTarget paramInvokerTarget) {
        target = paramInvokerTarget;
    }
}
