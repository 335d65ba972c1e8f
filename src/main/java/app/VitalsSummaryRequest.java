package app;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsSummaryResponse;

/**
 * Once the low-risk access token is in, asks for the latest reading of each record type: the
 * dependent's in family and friends mode, else the user's (id 0).
 */
public final class VitalsSummaryRequest implements Function<Object, Observable<GetVitalsSummaryResponse>> {
    private final VitalsActivity activity;

    public VitalsSummaryRequest(VitalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Observable<GetVitalsSummaryResponse> apply(Object token) {
        VitalsActivity activity = this.activity;
        int dependentId = activity.isFamilyFriend && activity.dependent != null ? Integer.parseInt(activity.dependent.getMemberId()) : 0;
        return activity.observer.getVitalsSummary(dependentId);
    }
}
