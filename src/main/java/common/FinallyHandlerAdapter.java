/*
 * Adapts a Kotlin no-argument function to FinallyHandler; dispose invokes it and passes the result
 * to NullChecks.checkExpression.
 */
package common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

final class FinallyHandlerAdapter implements FinallyHandler {
    private final Function0 onFinally;

    FinallyHandlerAdapter(Function0 onFinally2) {
        this.onFinally = onFinally2;
    }

    @Override
    public final void dispose() {
        NullChecks.checkExpression(this.onFinally.invoke(), "invoke(...)");
    }
}
