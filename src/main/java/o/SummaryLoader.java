package o;

import app.HealthSummary;

/**
 * Loads one category of the personal health overview and tells its callback the outcome.
 */
public interface SummaryLoader {

    /**
     * One outcome per category: a summary, no records, an error, or an expired session.
     */
    interface Callback {
        void onSummary(HealthSummary summary);

        void onNoRecords();

        void onError();

        void onSessionExpired();
    }
}
