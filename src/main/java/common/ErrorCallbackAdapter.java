/*
 * Adapts a Kotlin one-argument function to ErrorCallback, invoking it with the error and passing
 * its result to NullChecks.checkExpression.
 */
package common;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

final class ErrorCallbackAdapter implements ErrorCallback {
    private final Function1 observer;

    ErrorCallbackAdapter(Function1 observer2) {
        this.observer = observer2;
    }

    @Override
    public final void onError(Throwable error) {
        NullChecks.checkExpression(this.observer.invoke(error), "invoke(...)");
    }
}
