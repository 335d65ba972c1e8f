package o;

/**
 * Routes an item by its header either to listener.write() or to forwarding the item's data to the
 * listener.
 */
public final class ObservableScanSeed$ScanSeedObserver implements ResponseHandler {
    private ObservableSkipUntil.IconCompatParcelizer listener;

    private SingleDelay$Delay$OnSuccess success;

    private boolean flag;

    @Override
    public final void apply(ParallelFilterTry item) {
        ObservableSkipUntil.IconCompatParcelizer listener = this.listener;
        SingleDelay$Delay$OnSuccess success = this.success;
        boolean flag = this.flag;
        // item must be a SingleDelay$Delay$OnSuccess or the cast throws. header must be non-null.
        String header = ((SingleDelay$Delay$OnSuccess) item).IconCompatParcelizer.MediaBrowserCompat$ItemReceiver;
        // The listed headers skip this branch even when the item's flag is false, and go on to the
        // checks below.
        if (!((SingleDelay$Delay$OnSuccess) item).IconCompatParcelizer.RemoteActionCompatParcelizer &&
                !header.equalsIgnoreCase("Medications") &&
                !header.equalsIgnoreCase("Vitals") &&
                !header.equalsIgnoreCase("FinancialRecord") &&
                !header.equalsIgnoreCase("DRA") &&
                !header.equalsIgnoreCase("DischargeSummary") &&
                !header.equalsIgnoreCase("Immunisation") &&
                !header.equalsIgnoreCase("LabTestResult")) {
            listener.write();
        } else if (header.equals("CHAS") ||
                ((header.equals("Screening") || header.equals("ScreeningV2Mobile") ||
                        header.equalsIgnoreCase("LabTestResult") ||
                        header.equalsIgnoreCase("DischargeSummary") ||
                        header.equalsIgnoreCase("Immunisation") ||
                        header.equalsIgnoreCase("Medications") ||
                        header.equalsIgnoreCase("CtrMobile")) &&
                        success.IconCompatParcelizer.RemoteActionCompatParcelizer) ||
                (header.equals("CCMS") &&
                        success.IconCompatParcelizer.RemoteActionCompatParcelizer) ||
                header.equals("DRA") ||
                ((header.equals("AccessHistory") &&
                        success.IconCompatParcelizer.RemoteActionCompatParcelizer) &&
                        !flag) ||
                ((header.equals("ScreeningEligibility") ||
                        header.equals("MRRPMobile") ||
                        header.equals("RadReportMobile")) &&
                        ((SingleDelay$Delay$OnSuccess) item).IconCompatParcelizer.RemoteActionCompatParcelizer)) {
            // DRA is always forwarded. CHAS is forwarded only when the item's flag is true.
            // AccessHistory also needs the constructor flag to be false.
            listener
                    .MediaBrowserCompat$CustomActionResultReceiver(((SingleDelay$Delay$OnSuccess) item).IconCompatParcelizer);
        } else {
            listener.write();
        }
    }

    public ObservableScanSeed$ScanSeedObserver(ObservableSkipUntil.IconCompatParcelizer listener, SingleDelay$Delay$OnSuccess success, boolean flag) {
        this.listener = listener;
        this.success = success;
        this.flag = flag;
    }
}
