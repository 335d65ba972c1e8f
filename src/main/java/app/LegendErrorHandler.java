package app;

import o.LoadingState;

import o.ApiResponse;
import o.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;

final class LegendErrorHandler<T extends ApiResponse> implements ResponseHandler<T> {
    private LegendResultConsumer parent;

    LegendErrorHandler(LegendResultConsumer parent) {
        this.parent = parent;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        LegendResponse response = (LegendResponse) apiResponse;
        Object progress = this.parent.platform.loadingState.value;
        if (progress == null) {
            Intrinsics.throwNpe();
        }
        ((LoadingState) progress).hide();
        // As with progress, a missing observer fails with throwNpe instead of being skipped.
        Object current = this.parent.platform.errorState.value;
        if (current == null) {
            Intrinsics.throwNpe();
        }
        RequestStateObserver observer = (RequestStateObserver) current;
        Intrinsics.checkNotNullExpressionValue(response, "it");
        // The whole response goes to the observer so it can use the error code and message.
        observer.onFailure((ApiResponse) response);
    }
}
