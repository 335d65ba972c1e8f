package o;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Once the low-risk access token is in, asks for one page of the record type's history: the
 * dependent's, or the user's (id 0) without one. The page is the offset the screen keeps.
 */
public final class VitalsFetchFunction implements Function<Object, Observable<VitalsHistoryResponse>> {
    private final VitalsHistoryActivity activity;
    private final String recordType;
    private final int page;

    public VitalsFetchFunction(VitalsHistoryActivity activity, String recordType, int page) {
        this.activity = activity;
        this.recordType = recordType;
        this.page = page;
    }

    @Override
    public final Observable<VitalsHistoryResponse> apply(Object token) {
        VitalsHistoryActivity activity = this.activity;
        int dependentId = activity.dependent == null ? 0 : Integer.parseInt(activity.dependent.getMemberId());
        return activity.summaryService.getVitalsHistory(dependentId, this.recordType, this.page, activity.pageSize).map(VitalsHistoryResponse::new);
    }
}
