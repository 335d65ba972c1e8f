/*
 * Sorts one health-record response into "no records" or "show summary" for a SummaryLoader
 * callback. Besides the item passed to apply, it weighs a second response and a flag given at
 * construction.
 */
package o;

/**
 * Routes an item by its header either to listener.onNoRecords() or to forwarding the item's data to the
 * listener.
 */
public final class RecordLoadSuccessHandler implements ResponseHandler {
    private SummaryLoader.Callback listener;

    /**
     * Its summary.hasData, not the item's, decides the Screening group, CCMS and AccessHistory; it
     * must be non-null whenever one of those is tested.
     */
    private HealthRecordResponse success;

    /**
     * When true, AccessHistory always ends in onNoRecords.
     */
    private boolean flag;

    @Override
    public final void apply(ParallelFilterTry item) {
        SummaryLoader.Callback listener = this.listener;
        HealthRecordResponse success = this.success;
        boolean flag = this.flag;
        // item must be a HealthRecordResponse or the cast throws. header must be non-null.
        String header = ((HealthRecordResponse) item).summary.type;
        // An item without data goes to onNoRecords at once unless its type is one of the seven
        // listed here, matched ignoring case.
        if (!((HealthRecordResponse) item).summary.hasData &&
                !header.equalsIgnoreCase("Medications") &&
                !header.equalsIgnoreCase("Vitals") &&
                !header.equalsIgnoreCase("FinancialRecord") &&
                !header.equalsIgnoreCase("DRA") &&
                !header.equalsIgnoreCase("DischargeSummary") &&
                !header.equalsIgnoreCase("Immunisation") &&
                !header.equalsIgnoreCase("LabTestResult")) {
            listener.onNoRecords();
        } else if (header.equals("CHAS") ||
                ((header.equals("Screening") || header.equals("ScreeningV2Mobile") ||
                        header.equalsIgnoreCase("LabTestResult") ||
                        header.equalsIgnoreCase("DischargeSummary") ||
                        header.equalsIgnoreCase("Immunisation") ||
                        header.equalsIgnoreCase("Medications") ||
                        header.equalsIgnoreCase("CtrMobile")) &&
                        success.summary.hasData) ||
                (header.equals("CCMS") &&
                        success.summary.hasData) ||
                header.equals("DRA") ||
                ((header.equals("AccessHistory") &&
                        success.summary.hasData) &&
                        !flag) ||
                ((header.equals("ScreeningEligibility") ||
                        header.equals("MRRPMobile") ||
                        header.equals("RadReportMobile")) &&
                        ((HealthRecordResponse) item).summary.hasData)) {
            // Example: "Medications" with an item lacking data but success having data reaches
            // here with the item's summary. DRA always reaches here; CHAS only when the item has
            // data.
            listener
                    .onSummary(((HealthRecordResponse) item).summary);
        } else {
            // Vitals and FinancialRecord pass the first test but match no group, so they always
            // end here.
            listener.onNoRecords();
        }
    }

    public RecordLoadSuccessHandler(SummaryLoader.Callback listener, HealthRecordResponse success, boolean flag) {
        this.listener = listener;
        this.success = success;
        this.flag = flag;
    }
}
