/*
 * Adapts a Kotlin one-argument function to ResponseHandler. apply invokes it with the BaseResponse
 * and passes the result to NullChecks.checkExpression.
 */
package common;

import kotlin.jvm.functions.Function1;

import o.ResponseHandler;

import o.BaseResponse;
import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

final class ResponseCallbackAdapter implements ResponseHandler<BaseResponse> {
    private final Function1 action;

    ResponseCallbackAdapter(Function1 action2) {
        this.action = action2;
    }

    @Override
    public final void apply(BaseResponse product) {
        NullChecks.checkExpression(this.action.invoke(product), "invoke(...)");
    }
}
