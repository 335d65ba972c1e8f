package common;

import kotlin.jvm.internal.Intrinsics;

final class ErrorCallbackAdapter implements ErrorCallback {
    private final UnaryCallback observer;

    /**
     * Wraps an error callback. Its return value only passes a null check and is dropped.
     */
    ErrorCallbackAdapter(UnaryCallback observer2) {
        this.observer = observer2;
    }

    @Override
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullExpressionValue(this.observer.invoke(error), "invoke(...)");
    }
}
