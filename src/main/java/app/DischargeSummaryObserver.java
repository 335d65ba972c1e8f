/*
 * Decides whether one health-record response's summary goes into the collector, based on the
 * record type given at construction, then calls finish on the collector.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;
import o.HealthRecordResponse;

public final class DischargeSummaryObserver implements ResponseHandler<BaseResponse> {
    private HealthSummaryCollector map;
    private String type;

    public DischargeSummaryObserver(HealthSummaryCollector map, String type) {
        this.map = map;
        this.type = type;
    }

    @Override
    public final void apply(BaseResponse response) {
        // Assumes the response is a HealthRecordResponse; any other type throws
        // ClassCastException.
        HealthRecordResponse onSuccess = (HealthRecordResponse)response;
        HealthSummaryCollector map = this.map;
        String type = this.type;
        HealthSummary summary = onSuccess.summary;

        // For the listed types, the summary is added only when it has data; "CHAS" must match
        // exactly, while the other names ignore case. A listed type without data still falls
        // through to the link check.
        if((type.equals("CHAS") || type.equalsIgnoreCase("CtrMobile") || type.equalsIgnoreCase("RadReportMobile")) && summary.hasData)
        {
            map.add(summary);
        }
        else if((type.equalsIgnoreCase("ScreeningEligibility") || type.equalsIgnoreCase("MRRPMobile")) && summary.hasData)
        {
            map.add(summary);
        }
        else if(summary.link != null && !summary.link.equals("") ) {
            map.add(summary);
        }

        // Runs on every response, whether or not a summary was added.
        map.finish();
    }
}
