/*
 * Failure branch for the personal health legend response: it hides the view model's loading
 * indicator and passes the response to the view model's error observer. LegendResultConsumer uses
 * it when the status is not S.
 */
package app;

import o.ErrorState;
import o.LoadingState;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

import o.ApiResponse;
import o.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import o.NullChecks;

final class LegendErrorHandler<T extends ApiResponse> implements ResponseHandler<T> {
    private LegendResultConsumer parent;

    LegendErrorHandler(LegendResultConsumer parent) {
        this.parent = parent;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        // The cast throws unless the response is a GetPersonalHealthLegendResponse.
        GetPersonalHealthLegendResponse response = (GetPersonalHealthLegendResponse) apiResponse;
        // loadingState and errorState must already hold values; a null in either one goes to
        // throwNpe before the observer is reached.
        Object progress = this.parent.platform.loadingState.value;
        if (progress == null) {
            NullChecks.throwNpe();
        }
        ((LoadingState) progress).hide();
        Object current = this.parent.platform.errorState.value;
        if (current == null) {
            NullChecks.throwNpe();
        }
        ErrorState observer = (ErrorState) current;
        NullChecks.requireResult(response, "it");
        observer.onFailure((ApiResponse) response);
    }
}
