package common;

import kotlin.jvm.internal.Intrinsics;

final class FinallyHandlerAdapter implements FinallyHandler {
    private final NullaryCallback onFinally;

    /**
     * Wraps onFinally. Its return value only passes a null check and is dropped.
     */
    FinallyHandlerAdapter(NullaryCallback onFinally2) {
        this.onFinally = onFinally2;
    }

    @Override
    public final void dispose() {
        Intrinsics.checkNotNullExpressionValue(this.onFinally.invoke(), "invoke(...)");
    }
}
