/*
 * Success branch for the personal health legend response: it hides the view model's loading
 * indicator and publishes the legend text to legendText, notifying its callbacks only when the
 * text changed.
 */
package app;

import o.LoadingState;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

import o.ApiResponse;
import o.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

final class LegendSuccessHandler<T extends ApiResponse> implements ResponseHandler<T> {
    private LegendResultConsumer parent;

    LegendSuccessHandler(LegendResultConsumer parent) {
        this.parent = parent;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        GetPersonalHealthLegendResponse response = (GetPersonalHealthLegendResponse) apiResponse;
        Object progress = this.parent.platform.loadingState.value;
        if (progress == null) {
            NullChecks.throwNpe();
        }
        ((LoadingState) progress).hide();
        ObservableValue observableValue = this.parent.platform.legendText;
        // A null legend becomes an empty string, so legendText never holds null.
        String str = response.getLegend();
        if (str == null) {
            str = "";
        }
        // Store the new text and notify the registered callbacks only when it changed
        if (str != observableValue.value) {
            observableValue.value = str;
            // Only the callbacks null check is taken under the lock on observableValue;
            // notification runs outside it.
            synchronized (observableValue) {
                if (observableValue.callbacks == null) {
                    return;
                }
            }
            observableValue.callbacks.notifyCallbacks(observableValue, 0, null);
            return;
        }
    }
}
