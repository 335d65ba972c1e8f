package common;

import o.ResponseHandler;

import o.BaseResponse;
import kotlin.jvm.internal.Intrinsics;

final class ResponseCallbackAdapter implements ResponseHandler<BaseResponse> {
    private final UnaryCallback action;

    /**
     * Wraps a response callback. Its return value only passes a null check and is dropped.
     */
    ResponseCallbackAdapter(UnaryCallback action2) {
        this.action = action2;
    }

    @Override
    public final void apply(BaseResponse product) {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(product), "invoke(...)");
    }
}
