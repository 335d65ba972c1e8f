package o;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationSummaryResponse;

/** Where the prescription list comes from: one page of summaries from the offset. */
public interface RecordSource {
    Observable<GetOrderedMedicationSummaryResponse> getSummaries(int offset, int limit);
}
