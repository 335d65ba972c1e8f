package app;

import io.reactivex.Observable;
import o.HHApplication;
import o.VitalsHistoryResponse;
import o.VitalsSummaryService;

/**
 * Once the token call returns, fetches the user's own (dependent id 0) history page of one record
 * type, as o.VitalsFetchFunction does for a family member.
 */
final class VitalsMapper implements io.reactivex.functions.Function<Object, Observable<VitalsHistoryResponse>> {
    private final VitalsHistoryActivity activity;
    private final String recordType;
    private final int page;

    VitalsMapper(VitalsHistoryActivity activity, String recordType, int page) {
        this.activity = activity;
        this.recordType = recordType;
        this.page = page;
    }

    @Override
    public final Observable<VitalsHistoryResponse> apply(Object token) {
        return HHApplication.getApiClient().create(VitalsSummaryService.class)
                .getVitalsHistory(0, recordType, page, activity.pageSize).map(VitalsHistoryResponse::new);
    }
}
