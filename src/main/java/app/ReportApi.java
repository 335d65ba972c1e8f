/*
 * Declares one report list read and one report write, both returned as RxJava Observables.
 */
package app;

import io.reactivex.Observable;

public interface ReportApi extends ApiService {
    Observable<ReportList> read(int cyclePosition, int durationHour, int startOffset);

    Observable<ReportResult> write(int before, String first, String bracketReplacement);
}
