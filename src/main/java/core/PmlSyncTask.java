package core;

import android.content.Context;

import java.util.List;

import o.ReminderSyncTask;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

/**
 * The PML reminder sync under the name PmlDatabaseManager uses: running it rebuilds and schedules
 * the patient's reminders (ReminderSyncTask); the static helpers read the current patient's
 * medication lists and PML medications.
 */
final class PmlSyncTask implements Runnable {
    private final ReminderSyncTask task;

    PmlSyncTask(Context context) {
        this.task = new ReminderSyncTask(context);
    }

    @Override
    public void run() {
        this.task.run();
    }

    static List<HHPMLMedicationList> getMedicationLists(Context context) {
        return ReminderSyncTask.queryMedicationLists(context);
    }

    static List<HHPMLMedication> getMedications(Context context) {
        return ReminderSyncTask.queryPmlMedications(context);
    }
}
