package o;

import kotlin.Unit;

public final class TargetInvoker implements kotlin.jvm.functions.Function0 {
    private getFirstConnectException target;

    @Override
    public final Object invoke() {
        getFirstConnectException getFirstConnectException1 = target;
        // Calls the target with one of its own fields. The shared constant is returned whatever
        // happens.
        getFirstConnectException1.read(getFirstConnectException1.MediaSessionCompat$QueueItem);
        return Unit.INSTANCE;
    }

    public TargetInvoker(getFirstConnectException paramgetFirstConnectException) {
        target = paramgetFirstConnectException;
    }
}
