package core;

import android.content.Context;

import o.Address;

/**
 * The patient's daily PML actions, under the names PmlDatabaseManager uses; the work is done by
 * the PML store (Address) of the stored patient.
 */
final class DailyActionScheduler {
    private final Address address;
    /** The patient whose data start() syncs. */
    final int startMode;

    DailyActionScheduler(Context context) {
        this.address = new Address(context);
        this.startMode = this.address.patientId;
    }

    /** Moves medications whose alerts have all ended out of the active list. */
    void refresh() {
        this.address.deactivateExpiredMedications();
    }

    /** Uploads the patient's PML data (and, on a redirect, the actions) to the server. */
    void start(Context context, int patientId, boolean isRedirect) {
        this.address.syncData(context, patientId, isRedirect);
    }

    /** Creates the actions of every day from the last action date up to today. */
    void scheduleAll() {
        this.address.generateActions();
    }

    /** The date (yyyy-MM-dd) of the newest action, or "" when there is none. */
    String getLastDate() {
        return this.address.getLastActionDate();
    }

    /** Creates the actions of one day (yyyy-MM-dd). */
    void addDate(String date) {
        this.address.generateActionsForDate(date);
    }
}
