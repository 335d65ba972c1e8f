/*
 * Receives the legend content result on the main thread and routes it by status: S goes to
 * LegendSuccessHandler, and any other status goes to LegendErrorHandler.
 */
package app;

import o.ApiResponse;
import o.ResponseHandler;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

final class LegendResultConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * The view model whose loadingState, errorState and legendText both handlers update through
     * this consumer.
     */
    final LegendViewModel platform;

    LegendResultConsumer(LegendViewModel platform) {
        this.platform = platform;
    }

    @Override
    public final void accept(Object result) {
        // The cast throws ClassCastException unless the result is a GetPersonalHealthLegendResponse.
        ApiResponse it = (ApiResponse) (GetPersonalHealthLegendResponse) result;
        ResponseHandler successHandler = (ResponseHandler) new LegendSuccessHandler<>(this);
        ResponseHandler errorHandler = (ResponseHandler) new LegendErrorHandler<>(this);
        // equalsIgnoreCase also accepts "s", and a null status throws before either handler runs.
        if (it.status.equalsIgnoreCase("S")) {
            successHandler.apply(it);
            return;
        }
        errorHandler.apply(it);
    }
}
