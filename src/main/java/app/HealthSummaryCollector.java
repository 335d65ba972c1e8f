package app;

/**
 * Gathers the health summaries of several by-type requests (DischargeSummaryObserver adds each
 * listed summary, then reports its request as finished).
 */
public interface HealthSummaryCollector {
    void add(HealthSummary summary);

    void finish();
}
