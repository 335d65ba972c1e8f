package o;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsSummaryResponse;

/**
 * Once the token call returns, fetches the user's own (dependent id 0) vitals summary, whose BMI
 * reading holds the last height the BMI form starts from.
 */
final class GetHeightFunction implements io.reactivex.functions.Function<Object, Observable<GetVitalsSummaryResponse>> {
    private final BmiFormFragment fragment;

    GetHeightFunction(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Observable<GetVitalsSummaryResponse> apply(Object token) {
        return HHApplication.getApiClient().create(VitalsSummaryService.class).getVitalsSummary(0);
    }
}
