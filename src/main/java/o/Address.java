/*
 * Stores and reads one patient's medication schedule in the local SQLite database, through
 * ActiveAndroid models and raw SQL, and uploads it for sync. Saving a medication clears its old
 * alerts and future actions, builds Alert rows from its frequency code with times taken from the
 * patient's 'Time' settings, and then creates Action rows (one per scheduled dose per day) from
 * those alerts. The read methods turn Action rows into due, past, history, adherence and summary
 * views, and the update methods set action statuses. Unsynced rows are serialized with Gson and
 * posted through an RxJava call, or handed to a background sync service when offline. Most methods
 * catch their own exceptions, log through AppUtils.logError and return false, an empty result or
 * null rather than throw.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAuditLog;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLOrderedMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;
import sg.gov.jallelin.healthhub.R;

/**
 * The patient id is read once, in the constructor, and most queries filter on it, so an instance
 * keeps working for the patient who was stored when it was built; after the stored id changes, a
 * new instance is needed to act for the new patient.
 */
public final class Address {

    /**
     * Within this class only cancelAllReminders reads this field; the sync methods take their own
     * Context argument.
     */
    public Context context;
    /**
     * Stays 0 when no id is stored, and queries then match only rows saved with PatientId 0.
     */
    public int patientId = 0;

    /**
     * Creates the shared AccountStore instance on first use, then reads the stored id as text. A
     * null or empty value becomes "0". Integer.parseInt sits outside any try, so a non-numeric
     * stored value throws NumberFormatException out of the constructor.
     */
    public Address(Context context) {
        this.context = context;
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        AccountStore preferences = AccountStore.instance;
        String string = preferences.getValue(context, "PateintId");
        if (string == null || string.isEmpty()) {
            string = "0";
        }
        this.patientId = Integer.parseInt(string);
    }

    /**
     * Inserts one custom alert (AlertType 2) and picks one of four SQL shapes, based on whether
     * alertDay and endDate are null. aTime, startDate and endDate are bound as parameters. The
     * patient id, medication id, type, day and on-flag are numbers written into the SQL text.
     * Returns true unless execSql throws. Example: alertDay 3 with no endDate takes the third
     * branch, and the action generators then match the row only on days where strftime('%w') is 3,
     * which is Wednesday, since SQLite counts weekdays from 0 for Sunday.
     */
    public final boolean insertCustomAlert(long medicationId, Integer alertDay, String aTime, int isAlertOn, String startDate, String endDate) {
        try {
            // With no day given, AlertDay is stored as -1, which every action generator reads as
            // "every day" for types 2 and 3.
            if (alertDay == null) {
                // Leaving EndDate out of the column list lets the row take the column default.
                // With NULL, the generators' coalesce to '2099-12-31' makes the alert open-ended.
                if (endDate == null) {
                    StringBuilder o = new StringBuilder();
                    o.append("insert into Alert (PatientId, MedicationId, AlertType, AlertTime, ");
                    o.append("CreatedDate, IsAlertOn, StartDate, AlertDay)\n        values ('");
                    o.append(this.patientId);
                    o.append("','");
                    o.append(medicationId);
                    o.append("','");
                    o.append(2);
                    // CreatedDate is computed inside SQLite in local time, so it uses the same
                    // text format as the datetime('now', 'localtime') comparisons elsewhere in
                    // this class.
                    o.append("',?,datetime('now', 'localtime'),'");
                    o.append(isAlertOn);
                    o.append("',?,'");
                    o.append(-1);
                    o.append("')");
                    SQLiteUtils.execSql(o.toString(), new Object[]{aTime, startDate});
                } else {
                    StringBuilder o2 = new StringBuilder();
                    o2.append("insert into Alert (PatientId, MedicationId, AlertType, AlertTime, ");
                    o2.append("CreatedDate, IsAlertOn, StartDate, EndDate, AlertDay)\n        values ('");
                    o2.append(this.patientId);
                    o2.append("','");
                    o2.append(medicationId);
                    o2.append("','");
                    o2.append(2);
                    o2.append("',?,datetime('now', 'localtime'),'");
                    o2.append(isAlertOn);
                    o2.append("',?,?,'");
                    o2.append(-1);
                    o2.append("')");
                    SQLiteUtils.execSql(o2.toString(), new Object[]{aTime, startDate, endDate});
                }
            } else if (endDate == null) {
                StringBuilder o3 = new StringBuilder();
                o3.append("insert into Alert (PatientId, MedicationId, AlertType, AlertDay, ");
                o3.append("AlertTime, CreatedDate, IsAlertOn, StartDate)\n        values ('");
                o3.append(this.patientId);
                o3.append("','");
                o3.append(medicationId);
                o3.append("','");
                o3.append(2);
                o3.append("',");
                o3.append(alertDay);
                o3.append(",?,datetime('now', 'localtime'),'");
                o3.append(isAlertOn);
                o3.append("',?)");
                SQLiteUtils.execSql(o3.toString(), new Object[]{aTime, startDate});
            } else {
                StringBuilder o4 = new StringBuilder();
                o4.append("insert into Alert (PatientId, MedicationId, AlertType, AlertDay, ");
                o4.append("AlertTime, CreatedDate, IsAlertOn, StartDate, EndDate)\n        values ('");
                o4.append(this.patientId);
                o4.append("','");
                o4.append(medicationId);
                o4.append("','");
                o4.append(2);
                o4.append("',");
                o4.append(alertDay);
                o4.append(",?,datetime('now', 'localtime'),'");
                o4.append(isAlertOn);
                o4.append("',?,?)");
                SQLiteUtils.execSql(o4.toString(), new Object[]{aTime, startDate, endDate});
            }
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Inserts one predefined alert (AlertType 1, AlertDay -1) for each FrequencyAlert row whose
     * FrequencyCode equals the given code. Each row is joined to the medication, and only if that
     * medication is not deleted and has Status 'Active'; otherwise nothing is inserted and the
     * method still returns true. AlertTime comes from the patient's 'Time' setting with the same
     * code, and is NULL when no such setting exists. Example: if the code maps to AlertCodes B and
     * D, two alerts are written, timed by the patient's breakfast and dinner settings.
     */
    public final boolean insertFrequencyAlert(long medicationId, String startDate, String endDate, String frequencyCode) {
        Integer num = 0;
        Integer ps = -1;
        try {
            if (endDate == null) {
                // Bind order must follow the placeholders: type 1, patient id for the settings
                // lookup, startDate, AlertDay -1, frequency code, medication id, and IsDeleted 0.
                SQLiteUtils.execSql("insert into Alert (PatientId, MedicationId, AlertType, AlertCode, AlertTime, CreatedDate, StartDate, IsAlertOn, AlertDay) \n  select b.PatientId, b.MedicationId, ? AlertType, a.AlertCode, (select value from Settings where PatientId = ? and Category = 'Time' and Code = a.AlertCode limit 1)\n AlertTime, datetime('now', 'localtime') CreatedDate, ? StartDate \n , b.IsAlertOn, ? from FrequencyAlert a inner join Medication b on a.FrequencyCode = ? where b.MedicationId = ?\n and b.IsDeleted = ? and b.Status = 'Active'; )", new Object[]{1, Integer.valueOf(this.patientId), startDate, ps, frequencyCode, Long.valueOf(medicationId), num});
            } else {
                SQLiteUtils.execSql("insert into Alert (PatientId, MedicationId, AlertType, AlertCode, AlertTime, CreatedDate, StartDate, EndDate, IsAlertOn, AlertDay) \n  select b.PatientId, b.MedicationId, ? AlertType, a.AlertCode, (select value from Settings where PatientId = ? and Category = 'Time' and Code = a.AlertCode limit 1)\n AlertTime, datetime('now', 'localtime') CreatedDate,? StartDate \n ,? EndDate, b.IsAlertOn, ? from FrequencyAlert a inner join Medication b on a.FrequencyCode = ? where b.MedicationId = ?\n and b.IsDeleted = ? and b.Status = 'Active'; )", new Object[]{1, Integer.valueOf(this.patientId), startDate, endDate, ps, frequencyCode, Long.valueOf(medicationId), num});
            }
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Same shape as insertFrequencyAlert, but the rows are AlertType 2 with the given alertDay.
     * The action generators therefore fire them only on the weekday whose strftime('%w') value
     * equals alertDay (0 is Sunday), unless alertDay is -1.
     */
    public final boolean insertDayFrequencyAlert(long medicationId, String startDate, String endDate, int alertDay, String frequencyCode) {
        Integer num = 0;
        Integer ps = 2;
        try {
            if (endDate == null) {
                // Placeholders are bound in this order: type 2, alertDay, patient id, startDate,
                // then endDate when present, frequency code, medication id, IsDeleted 0.
                SQLiteUtils.execSql("insert into Alert (PatientId, MedicationId, AlertType, AlertDay, AlertCode, AlertTime, CreatedDate, StartDate, IsAlertOn)\n  select b.PatientId, b.MedicationId, ? AlertType, ? AlertDay, a.AlertCode,\n (select value from Settings where PatientId = ? and Category = 'Time' and Code = a.AlertCode limit 1) \n AlertTime, datetime('now', 'localtime') CreatedDate, ? StartDate \n , b.IsAlertOn from FrequencyAlert a inner join Medication b on a.FrequencyCode = ? where b.MedicationId = ?\n and b.IsDeleted = ? and b.Status = 'Active'; )", new Object[]{ps, Integer.valueOf(alertDay), Integer.valueOf(this.patientId), startDate, frequencyCode, Long.valueOf(medicationId), num});
            } else {
                SQLiteUtils.execSql("insert into Alert (PatientId, MedicationId, AlertType, AlertDay, AlertCode, AlertTime, CreatedDate, StartDate, EndDate, IsAlertOn)\n  select b.PatientId, b.MedicationId, ? AlertType,? AlertDay, a.AlertCode,\n (select value from Settings where PatientId = ? and Category = 'Time' and Code = a.AlertCode limit 1) \n AlertTime, datetime('now', 'localtime') CreatedDate,? StartDate \n ,? EndDate, b.IsAlertOn from FrequencyAlert a inner join Medication b on a.FrequencyCode = ? where b.MedicationId = ?\n and b.IsDeleted = ? and b.Status = 'Active'; )", new Object[]{ps, Integer.valueOf(alertDay), Integer.valueOf(this.patientId), startDate, endDate, frequencyCode, Long.valueOf(medicationId), num});
            }
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Writes one audit row in its own transaction. ActionTime holds the default Date.toString()
     * text, not the SQLite datetime strings the other tables use. A failure is logged, and
     * endTransaction in finally then discards the insert.
     */
    public final void saveAuditLog(String event, String screenName) {
        try {
            ActiveAndroid.beginTransaction();
            HHPMLAuditLog auditLog = new HHPMLAuditLog();
            auditLog.ActionName = event;
            auditLog.Screen = screenName;
            auditLog.PatientId = this.patientId;
            auditLog.ActionTime = new Date().toString();
            if (auditLog.save().longValue() > 0) {
                AppUtils.logError();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Turns each ordered item into a 'Prescription' medication and rebuilds its schedule, all
     * inside one transaction. For each item it saves the medication, deletes its alerts and future
     * actions, inserts alerts from the frequency and generates today's remaining actions. Alerts
     * must exist before generateTodayActions reads them. The helpers catch their own exceptions
     * and return a boolean that is not checked here, so only an exception from save or the field
     * copying reaches the catch and rolls back the whole batch.
     */
    public final boolean saveOrderedMedications(List<HHPMLOrderedMedication> pmMedications) {
        try {
            ActiveAndroid.beginTransaction();
            for (HHPMLOrderedMedication orderedMed : pmMedications) {
                HHPMLMedication pml = new HHPMLMedication();
                pml.PatientId = this.patientId;
                pml.MedicationCode = orderedMed.getItemId();
                pml.MedicationName = orderedMed.getMedicationName();
                pml.Route = orderedMed.getRoute();
                pml.FrequencyCode = orderedMed.getFrequencyCode();
                pml.FrequencyDesc = orderedMed.getFrequency();
                // insertAlertFromFrequency joins on UserFrequencyCode, so copying the ordered
                // frequency here is what lets alerts be built for the new row. IsCustomAlert 0
                // below is also required by that query.
                pml.UserFrequencyCode = orderedMed.getFrequencyCode();
                pml.UserFrequencyDesc = orderedMed.getFrequency();
                pml.OtherInstruction = orderedMed.getOtherInstructions();
                pml.MedicationType = "Prescription";
                pml.Instruction = orderedMed.getInstruction();
                pml.Indication = orderedMed.getUsedFor();
                // A date-only "yyyy-MM-dd" string from android.text.format.DateFormat, with no
                // time part.
                pml.CreatedDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
                pml.IsDeleted = 0;
                pml.IsCustomAlert = 0;
                pml.IsAlertOn = 1;
                pml.ReferenceId = "NR";
                pml.Status = "Active";
                pml.Dose = orderedMed.getDose();
                pml.DoseUnit = orderedMed.getStrengthUnit();
                // The id that save() returns is the MedicationId the following four calls filter
                // on.
                long medicationId = pml.save().longValue();
                deleteAlerts(medicationId);
                deleteFutureActions(medicationId);
                insertAlertFromFrequency(medicationId);
                generateTodayActions(medicationId);
            }
            ActiveAndroid.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Saves edited PML medications in one transaction. The user's frequency code overwrites
     * FrequencyCode, and FrequencyDesc is copied into UserFrequencyDesc. Every row is forced to
     * type 'PML', alert on and not custom. When isCustom is false, each medication's schedule is
     * rebuilt the same way as in saveOrderedMedications. When it is true, only the rows are saved,
     * and any existing alerts and actions stay as they are.
     */
    public final boolean savePmlMedications(List<HHPMLMedication> pmlMedications, boolean isCustom) {
        try {
            ActiveAndroid.beginTransaction();
            for (HHPMLMedication medication : pmlMedications) {
                medication.FrequencyCode = medication.UserFrequencyCode;
                medication.UserFrequencyDesc = medication.FrequencyDesc;
                medication.PatientId = this.patientId;
                medication.IsAlertOn = 1;
                medication.MedicationType = "PML";
                medication.IsCustomAlert = 0;
                long medicationId = medication.save().longValue();
                if (!isCustom) {
                    deleteAlerts(medicationId);
                    deleteFutureActions(medicationId);
                    insertAlertFromFrequency(medicationId);
                    generateTodayActions(medicationId);
                }
            }
            ActiveAndroid.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Changes only the Status text. Alerts and actions are not touched, but generateActions skips
     * medications whose Status is 'Deleted', and several queries here require 'Active'.
     */
    public final void updateMedicationStatus(long medicationId, String status) {
        try {
            new Update(HHPMLMedication.class).set("Status  = ? ", status)
                    .where("MedicationId = ? and PatientId = ?", Long.valueOf(medicationId), Integer.valueOf(this.patientId)).execute();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Switches the medication's flag, then the flag of all its alerts, as two separate statements
     * with no shared transaction. updateAlertOn reports failure through its return value rather
     * than an exception, so this method returns true even if the alert update fails.
     */
    public final boolean updateMedicationAlertOn(long medicationId, int isAlertOn) {
        try {
            SQLiteUtils.execSql("update Medication set IsAlertOn = ? \n, ModifiedDate = datetime('now', 'localtime') where MedicationId = ? and PatientId = ? ;", new Object[]{Integer.valueOf(isAlertOn), Long.valueOf(medicationId), Integer.valueOf(this.patientId)});
            updateAlertOn(medicationId, isAlertOn);
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Only Alert rows change. Action rows copied IsAlertOn when they were generated, so actions
     * that already exist keep their old flag.
     */
    public boolean updateAlertOn(long medicationId, int isAlertOn) {
        try {
            SQLiteUtils.execSql("update Alert set IsAlertOn = ? \n, ModifiedDate = datetime('now', 'localtime') where MedicationId = ? and PatientId = ? ;", new Object[]{Integer.valueOf(isAlertOn), Long.valueOf(medicationId), Integer.valueOf(this.patientId)});
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Turns every alert of the medication back on, moves StartDate to the current local datetime,
     * and sets EndDate to the empty string. deactivateExpiredMedications treats an empty EndDate
     * as having no end.
     */
    public boolean restartAlerts(long medicationId) {
        try {
            SQLiteUtils.execSql("update Alert set IsAlertOn = ? \n, ModifiedDate = datetime('now', 'localtime'), StartDate = datetime('now', 'localtime'), EndDate = ? where MedicationId = ? and PatientId = ? ;", new Object[]{1, "", Long.valueOf(medicationId), Integer.valueOf(this.patientId)});
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * A soft delete: the medication row stays, with IsDeleted 1, but its alerts are removed and
     * its future actions deleted. Past actions remain for history and adherence views. Status is
     * left unchanged.
     */
    public final void deleteMedication(long medicationId) {
        try {
            new Update(HHPMLMedication.class).set("IsDeleted  = ?", 1)
                    .where("MedicationId = ? and PatientId = ?", Long.valueOf(medicationId), Integer.valueOf(this.patientId)).execute();
            deleteAlerts(medicationId);
            deleteFutureActions(medicationId);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Cancels the alarm of each reminder that ReminderSyncTask.queryReminders returns, by
     * rebuilding a PendingIntent with the same request code and target. Database rows are not
     * removed here. Exceptions are swallowed with no logging, so one bad reminder stops the loop
     * quietly.
     */
    public final void cancelAllReminders() {
        try {
            for (HHPMLReminder alertReminder : ReminderSyncTask.queryReminders(this.context)) {
                Intent alarmIntent = new Intent(this.context, FileSystemException.class);
                // The request code is the reminder id and the intent targets the reminder receiver.
                // cancel only matches an alarm created with the same code and an equal intent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, alertReminder.getId().intValue(), alarmIntent, 134217728);
                AlarmManager manager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                // Cancelling removes the scheduled alarm only; clearReminders deletes the rows
                // afterwards.
                manager.cancel(pendingIntent);
                StringBuilder o = new StringBuilder();
                o.append("QXZ===clearing all  reminders ===id=");
                o.append(alertReminder.getId());
                o.append("==code=time===");
                o.append(alertReminder.AlertTime);
                // Debug output to standard out, with the reminder id and its time.
                System.out.println(o.toString());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports whether any reminder of type 10 for this patient is dated today, in local time.
     * Grouping by AlertTime does not change the answer, because only the existence of a first row
     * is checked. The query is read-only, so the transaction around it leaves no changes.
     */
    public final boolean hasTodayReminder() {
        try {
            ActiveAndroid.beginTransaction();
            try {
                Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT * FROM Reminder WHERE AlertDate == date('now', 'localtime') and PatientId = ? and ReminderType = ? group by AlertTime;", new String[]{Integer.toString(this.patientId), Integer.toString(10)});
                if (cursor.moveToFirst()) {
                    cursor.close();
                    return true;
                }
                ActiveAndroid.setTransactionSuccessful();
                cursor.close();
                return false;
            } finally {
                ActiveAndroid.endTransaction();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Cancels every alarm first, then deletes all reminders whose type is not 10, plus type-10
     * reminders whose date and time are not after now. Example: a type-10 reminder at "08:30" is
     * compared as "<AlertDate> 08:30:00" against the local datetime, so it is kept until 08:30 and
     * deleted after. Kept rows have had their alarms cancelled too.
     */
    public final void clearReminders() {
        try {
            cancelAllReminders();
            SQLiteUtils.execSql("delete from Reminder where ReminderType <> ? or (ReminderType = ? and (date(AlertDate) || ' ' || AlertTime || ':00') <= datetime('now', 'localtime'));", new String[]{Integer.toString(10), Integer.toString(10)});
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Updates the value of an existing setting with this code, in any category. When no row
     * matches nothing changes and true is still returned. Alert and action times are not
     * recomputed; refreshAlertTimes and then refreshActionTimes do that.
     */
    public final boolean updateSetting(String value, String code) {
        boolean result = true;
        try {
            SQLiteUtils.execSql("update Settings set Value = ? where Code = ? and PatientId = ? ;", new Object[]{value, code, Integer.valueOf(this.patientId)});
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            result = false;
        }
        return result;
    }

    /**
     * Calling save() on a new HHPMLSettings inserts a fresh 'Time' row rather than updating an
     * existing one; updateSetting is the method that changes a stored value. The code is matched
     * case-insensitively to one of five descriptions. A null, empty or unknown code leaves the
     * description as "".
     */
    public final boolean saveTimeSetting(String value, String code) {
        String desc = "";
        try {
            ActiveAndroid.beginTransaction();
            try {
                HHPMLSettings setting = new HHPMLSettings();
                if (!TextUtils.isEmpty(code)) {
                    if (code.equalsIgnoreCase("W")) {
                        desc = "Wake-up time";
                    } else if (code.equalsIgnoreCase("S")) {
                        desc = "Sleep time";
                    } else if (code.equalsIgnoreCase("B")) {
                        desc = "Breakfast time";
                    } else if (code.equalsIgnoreCase("L")) {
                        desc = "Lunch time";
                    } else if (code.equalsIgnoreCase("D")) {
                        desc = "Dinner time";
                    }
                }
                setting.Value = value;
                setting.Code = code;
                setting.PatientId = this.patientId;
                setting.Category = "Time";
                setting.Description = desc;
                setting.save();
                ActiveAndroid.setTransactionSuccessful();
                return true;
            } finally {
                ActiveAndroid.endTransaction();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Returns one entry per distinct AlertTime of the medication. For the other columns of a
     * grouped row, SQLite takes its values from one of the rows in the group. Example: alerts at
     * "08:00" on day 1 and day 3 come back as a single 08:00 entry with one of those two days.
     * StartDate and EndDate are converted from "yyyy-MM-dd" to "dd MMM yyyy", and null or empty
     * values are passed through unchanged. An empty list is returned on error.
     */
    public final List<HHPMLAlert> getAlerts(long medicationId) {
        List<HHPMLAlert> list = new ArrayList<>();
        try {
            // The cursor is opened before the transaction begins, and it is closed only after
            // endTransaction.
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT AlertTime, StartDate, EndDate, AlertDay, IsAlertOn, AlertType, AlertId FROM alert WHERE MedicationId = ? and PatientId = ? group by AlertTime;", new String[]{Long.toString(medicationId), Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAlert pmAlert = new HHPMLAlert();
                        pmAlert.AlertTime = cursor.getString(0);
                        String startDate = cursor.getString(1);
                        String endDate = cursor.getString(2);
                        if (startDate != null && !startDate.isEmpty()) {
                            startDate = AppUtils.formatDate(startDate, "yyyy-MM-dd", "dd MMM yyyy");
                        }
                        if (endDate != null && !endDate.isEmpty()) {
                            endDate = AppUtils.formatDate(endDate, "yyyy-MM-dd", "dd MMM yyyy");
                        }
                        pmAlert.StartDate = startDate;
                        pmAlert.EndDate = endDate;
                        pmAlert.AlertDay = cursor.getInt(3);
                        pmAlert.IsAlertOn = cursor.getInt(4);
                        pmAlert.AlertType = cursor.getInt(5);
                        pmAlert.setId(cursor.getLong(6));
                        list.add(pmAlert);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Returns one entry per distinct AlertDay of the medication, with only AlertDay filled. A
     * value of -1 stands for the alerts that run every day.
     */
    public final List<HHPMLAlert> getAlertDays(long medicationId) {
        List<HHPMLAlert> list = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT AlertDay FROM alert WHERE MedicationId = ? and PatientId = ? group by AlertDay;", new String[]{Long.toString(medicationId), Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAlert pmAlert = new HHPMLAlert();
                        pmAlert.AlertDay = cursor.getInt(0);
                        list.add(pmAlert);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Lists today's pending actions (Status 0) whose time has already passed, newest time first
     * and then by medication name. Example: at 13:05, actions at 08:00 and 13:00 are returned with
     * 13:00 first, and an 18:00 action is left out, because "18:00:00" sorts after the current
     * time text. The numeric cursor indexes follow the select list, so changing that list means
     * changing these indexes.
     */
    public final List<HHPMLAction> getDueActions() {
        List<HHPMLAction> list = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select a.ActionId, b.MedicationName, a.AlertDate, a.AlertTime, b.Dose, b.DoseUnit, b.PatientRemarks, b.TakenOn, b.Route, b.ImageFile, b.Instruction, b.MedicationType \nfrom Action a\n    inner join Medication b on a.MedicationId = b.MedicationId\nwhere a.PatientId = ? and a.Status = 0\n    and a.AlertDate = date('now', 'localtime')\n    and a.AlertTime || ':00' <= time('now', 'localtime') \norder by a.AlertTime desc, b.MedicationName;", new String[]{Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAction pmAction = new HHPMLAction();
                        pmAction.setId(cursor.getLong(0));
                        pmAction.AlertTime = cursor.getString(3);
                        pmAction.AlertDate = cursor.getString(2);
                        pmAction.setMedicationName(cursor.getString(cursor.getColumnIndex("MedicationName")));
                        pmAction.setDose(cursor.getString(4));
                        pmAction.setDoseUnit(cursor.getString(5));
                        pmAction.setRemarks(cursor.getString(6));
                        pmAction.setTakenOn(cursor.getString(7));
                        pmAction.setRoute(cursor.getString(8));
                        pmAction.setImgUrl(cursor.getString(9));
                        pmAction.setInstructions(cursor.getString(10));
                        pmAction.setMedType(cursor.getString(11));
                        list.add(pmAction);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Lists pending actions from the previous seven days. The range starts at today minus seven,
     * inclusive, and ends at yesterday, because the upper bound is strictly before today. The
     * first selected column is the age in days, which is not read. Every cursor index below is one
     * higher than in getDueActions.
     */
    public final List<HHPMLAction> getPastActions() {
        List<HHPMLAction> actions = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select cast(julianday('now', 'localtime') - julianday(AlertDate) as integer) Day,\na.ActionId, b.MedicationName, a.AlertDate, a.AlertTime, b.Dose, b.DoseUnit, b.PatientRemarks, b.TakenOn, b.Route, b.ImageFile,b.Instruction, b.MedicationType\nfrom Action a\ninner join Medication b on a.MedicationId = b.MedicationId\nwhere a.PatientId = ? and a.Status = 0\nand a.AlertDate < date('now', 'localtime')\nand a.AlertDate >= date('now', 'localtime', '-7 day') \norder by a.AlertDate desc, a.AlertTime desc, b.MedicationName;", new String[]{Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAction action = new HHPMLAction();
                        action.setId(cursor.getLong(1));
                        action.AlertTime = cursor.getString(4);
                        action.AlertDate = cursor.getString(3);
                        action.setMedicationName(cursor.getString(cursor.getColumnIndex("MedicationName")));
                        action.setDose(cursor.getString(5));
                        action.setDoseUnit(cursor.getString(6));
                        action.setRemarks(cursor.getString(7));
                        action.setTakenOn(cursor.getString(8));
                        action.setRoute(cursor.getString(9));
                        action.setImgUrl(cursor.getString(10));
                        action.setInstructions(cursor.getString(11));
                        action.setMedType(cursor.getString(12));
                        actions.add(action);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return actions;
    }

    /**
     * Lists active, undeleted medications that have no Alert rows at all, which are the ones taken
     * without a schedule. LastTakenDate is the newest ActionDate among the medication's actions
     * with Status 1, bound as the text "1". It is reformatted to "dd MMM yyyy hh:mm a", or left as
     * "" when the medication was never taken.
     */
    public final List<HHPMLAction> getUnscheduledMedications() {
        List<HHPMLAction> list = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select a.MedicationId, a.MedicationName, a.Route, a.Dose, a.DoseUnit, a.PatientRemarks, a.TakenOn, a.ImageFile,\na.Instruction, a.MedicationType,                    (select ActionDate from Action where MedicationId = a.MedicationId and Status = ? order by ActionDate desc limit 1) LastTakenDate\n            from Medication a\n            where a.PatientId = ? \n            and a.IsDeleted = 0\n            and a.Status = 'Active'\n              and not exists (select 1 from Alert where MedicationId = a.MedicationId);", new String[]{Integer.toString(1), Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAction action = new HHPMLAction();
                        action.setId(cursor.getLong(0));
                        action.setMedicationName(cursor.getString(cursor.getColumnIndex("MedicationName")));
                        action.setDose(cursor.getString(3));
                        action.setDoseUnit(cursor.getString(4));
                        action.setRoute(cursor.getString(2));
                        action.setTakenOn(cursor.getString(6));
                        action.setRemarks(cursor.getString(5));
                        action.setImgUrl(cursor.getString(7));
                        action.setInstructions(cursor.getString(8));
                        action.setMedType(cursor.getString(9));
                        String lastTakenDate = cursor.getString(10);
                        String formattedDate = "";
                        if (!TextUtils.isEmpty(lastTakenDate)) {
                            formattedDate = AppUtils.formatDate(cursor.getString(10), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a");
                        }
                        action.setLastTakenDate(formattedDate);
                        list.add(action);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } catch (Exception e) {
                e.getMessage();
                AppUtils.logError();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e2) {
            e2.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Builds one line per AlertTime that has pending actions due today up to now, newest first,
     * joined with "\n". Example: two pending at 08:00 and one at 12:00, read at 13:00, gives "1
     * medication(s) due at <12:00>" followed by "2 medication(s) due at <08:00>", each time passed
     * through AppUtils.formatTime. With no due actions the result is "".
     */
    public final String getDueSummary() {
        String summary = "";
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select count(1) Medications, AlertTime\nfrom Action\nwhere PatientId = ? \n and Status = 0\n    and AlertDate = date('now', 'localtime')\n    and AlertTime || ':00' <= time('now', 'localtime') -- comment this line to include future today's actions\ngroup by AlertTime order by AlertTime desc;", new String[]{Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String medications = cursor.getString(0);
                        String time = AppUtils.formatTime(cursor.getString(1));
                        if (summary.isEmpty()) {
                            summary = String.format("%1$s medication(s) due at %2$s", new Object[]{medications, time});
                        } else {
                            StringBuilder o = new StringBuilder();
                            o.append(summary);
                            o.append("\n");
                            o.append(String.format("%1$s medication(s) due at %2$s", new Object[]{medications, time}));
                            summary = o.toString();
                        }
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return summary;
    }

    /**
     * Returns taken actions (Status 1) that have no AlertId, which are the rows insertTakenAction
     * writes, newer than today minus days, newest first. days is used as the body of a SQLite date
     * modifier after a "-" prefix, so a value such as "30 days" becomes "-30 days". For values
     * without "90", every row goes into one list under the key "-1". For 90-day values, the rows
     * are split into buckets. Example: day differences 5, 40 and 70 (70 last) give {Last 30
     * Days:[5], Last 60 Days:[40], Last 90 Days:[70]}.
     */
    public final LinkedHashMap<String, List<HHPMLAction>> getActionHistory(long medicationId, String days) {
        LinkedHashMap<String, List<HHPMLAction>> actionHistory = new LinkedHashMap<>();
        List<HHPMLAction> actionList = new ArrayList<>();
        StringBuilder query = new StringBuilder();
        query.append("select ActionDate, Status, ActionId\nfrom Action\n");
        query.append("where MedicationId = '");
        query.append(medicationId);
        query.append("' and PatientId =  ? \n");
        query.append(" and Status = 1\n");
        query.append("    and AlertId is null");
        query.append(" ");
        query.append("    and ActionDate > date('now', 'localtime', ?) \n");
        query.append("order by ActionDate desc;");
        String sql = query.toString();
        try {
            // Two parameters are bound: the patient id and the negative date modifier.
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, new String[]{Integer.toString(this.patientId), "-" + days});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    String previous = "";
                    do {
                        HHPMLAction action = new HHPMLAction();
                        String actionDate = cursor.getString(0);
                        int status = cursor.getInt(1);
                        action.ActionDate = AppUtils.formatDate(actionDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a");
                        action.Status = status;
                        action.setId(cursor.getLong(cursor.getColumnIndex("ActionId")));
                        // Age of this action, which the 30, 60 and 90 limits below compare
                        // against.
                        long dayDiff = DaysElapsedHelper.instance.daysSince(actionDate);
                        // For the 90-day view the actions are grouped into 30/60/90 day buckets
                        if (days.contains("90")) {
                            if (dayDiff < 30) {
                                if (!cursor.isLast()) {
                                    previous = "Last 30 Days";
                                } else {
                                    actionList.add(action);
                                    actionHistory.put("Last 30 Days", actionList);
                                    break;
                                }
                            } else if (dayDiff > 30 && dayDiff < 60) {
                                // Moving into the 30–60 range closes the list collected so far as
                                // the 30-day bucket and starts a new list.
                                if (previous.contains("30")) {
                                    actionHistory.put("Last 30 Days", actionList);
                                    actionList = new ArrayList<>();
                                }
                                if (!cursor.isLast()) {
                                    previous = "Last 60 Days";
                                } else {
                                    actionList.add(action);
                                    actionHistory.put("Last 60 Days", actionList);
                                    break;
                                }
                            } else if (dayDiff > 60 && dayDiff < 90) {
                                // The same hand-off happens for the 60–90 range. The list
                                // collected so far is stored as "Last 60 Days" even when it came
                                // from the 30-day range.
                                if (previous.contains("60") || previous.contains("30")) {
                                    actionHistory.put("Last 60 Days", actionList);
                                    actionList = new ArrayList<>();
                                }
                                if (!cursor.isLast()) {
                                    previous = "Last 90 Days";
                                } else {
                                    actionList.add(action);
                                    actionHistory.put("Last 90 Days", actionList);
                                    break;
                                }
                            }
                        }
                        // Reached for every row that did not break out of the loop, including rows
                        // in the 90-day view that are not last.
                        actionList.add(action);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        // The single list is added only outside the 90-day view and only when it has rows, so an
        // empty history gives an empty map.
        if (!days.contains("90") && !actionList.isEmpty()) {
            actionHistory.put("-1", actionList);
        }
        return actionHistory;
    }

    /**
     * Counts the scheduled actions (those with an AlertId) from today minus days up to the current
     * time, where days is the same modifier body as in getActionHistory. Taken is how many of them
     * have Status 1. Example: 10 such actions, 7 of them with Status 1, gives Taken 7 and Total
     * 10. An aggregate query returns one row even with no matches, and the NULL sum then reads as
     * 0, so null is returned only when the query throws.
     */
    public final HHPMLAction getAdherence(long medicationId, String days) {
        HHPMLAction action = null;
        StringBuilder query = new StringBuilder();
        query.append("select sum(case when Status = 1 then 1 else 0 end) as Taken,\n");
        query.append("    count(1) as Total\nfrom Action\nwhere MedicationId  = '");
        query.append(medicationId);
        query.append("' and PatientId =  ? \n");
        query.append("    and ((\n");
        query.append("            AlertId is not null\n");
        query.append("    and AlertDate >= date('now', 'localtime', ?) \n");
        query.append("            and (AlertDate < date('now', 'localtime') or ");
        query.append("(AlertDate = date('now', 'localtime') and AlertTime || ':00' <= time('now', 'localtime'))) -- comment this line to include future today's actions\n");
        query.append("        )\n    );");
        String sql = query.toString();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, new String[]{Integer.toString(this.patientId), "-" + days});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAction pmAction = new HHPMLAction();
                        action = pmAction;
                        pmAction.setTaken(cursor.getInt(0));
                        pmAction.setTotal(cursor.getInt(1));
                        cursor.getInt(0);
                        cursor.getInt(1);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return action;
    }

    /**
     * Deletes the medication's actions whose TargetDate is after the current local datetime. Both
     * values are "yyyy-MM-dd HH:mm:ss" strings, so comparing them as text orders them in time.
     * Actions at or before now stay.
     */
    public final boolean deleteFutureActions(long medicationId) {
        try {
            StringBuilder o = new StringBuilder();
            o.append("MedicationId = '");
            o.append(medicationId);
            o.append("' and PatientId = '");
            o.append(this.patientId);
            o.append("' ");
            o.append("and (TargetDate > datetime('now', 'localtime'))");
            new Delete().from(HHPMLAction.class).where(o.toString()).execute();
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Removes every alert of the medication for this patient. Existing actions keep their AlertId
     * values.
     */
    public final boolean deleteAlerts(long medicationId) {
        try {
            StringBuilder o = new StringBuilder();
            o.append("MedicationId = '");
            o.append(medicationId);
            o.append("' and PatientId = '");
            o.append(this.patientId);
            o.append("'");
            new Delete().from(HHPMLAlert.class).where(o.toString()).execute();
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Backfills actions from the day after the patient's latest TargetDate through today, or only
     * for today when no actions exist. The recursive CTE counts days up from that start while they
     * are before today, then appends today itself. Example: if the latest TargetDate was three
     * days ago, the dates are two days ago, yesterday and today. Type 1 alerts match every day.
     * Types 2 and 3 match when AlertDay is -1 or equals the weekday (%w) or the day of the month
     * (%d). Both branches insert nothing once any Action row is dated today or later.
     */
    public final boolean generateActions() {
        boolean result = false;
        try {
            // The patient id fills all four placeholders: the two CTE start dates and the two
            // WHERE clauses.
            Object[] args = {Integer.valueOf(this.patientId), Integer.valueOf(this.patientId), Integer.valueOf(this.patientId), Integer.valueOf(this.patientId)};
            SQLiteUtils.execSql("insert into Action (PatientId, MedicationId, AlertCode, AlertId, Sequence, TargetDate, AlertDate, AlertTime, CreatedDate, Status, IsAlertOn)\nselect *\nfrom (\n    -- predefined frequency alert\n    select PatientId, MedicationId, AlertCode, AlertId, Sequence,\n        b.AlertDate || ' ' || AlertTime || ':00' TargetDate,\n        b.AlertDate,\n        AlertTime,\n        datetime('now', 'localtime') CreatedDate,\n        0 Status,\n        IsAlertOn\n    from Alert a, (\n        with recursive dates(date) as (\n          values(coalesce((select date(max(TargetDate), '+1 day') from Action where PatientId = ?), date('now', 'localtime')))\n          union\n          select date(date, '+1 day')\n          from dates\n          where date < date('now', 'localtime')\n        )\n        select date AlertDate from dates where date < date('now', 'localtime')\n        union all\n        select date('now', 'localtime') AlertDate\n    ) b\n    where PatientId = ? \n        and AlertCode is not null\n        and (AlertType = 1 -- predefined\n            or (AlertType = 2 and (AlertDay = -1 or AlertDay = strftime('%w', b.AlertDate))) -- custom daily or weekly\n            or (AlertType = 3 and (AlertDay = -1 or AlertDay = strftime('%d', b.AlertDate))) -- custom monthly\n        )\n        and b.AlertDate between coalesce(StartDate, '2000-01-01') and coalesce(EndDate, '2099-12-31')\n        and a.MedicationId in (select MedicationId from Medication where MedicationId = a.MedicationId and Status <> 'Deleted')\n        and not exists (select 1 from Action where AlertDate >= date('now', 'localtime'))\n        and not exists (\n            select 1 from Action\n            where medicationId = a.medicationId\n                and AlertCode = a.AlertCode\n                and AlertDate = b.AlertDate)\n                \n    union all\n    \n    -- custom alert\n    select PatientId, MedicationId, null AlertCode, AlertId, Sequence,\n        b.AlertDate || ' ' || AlertTime || ':00' TargetDate,\n        b.AlertDate,\n        AlertTime,\n        datetime('now', 'localtime') CreatedDate,\n        0 Status,\n        IsAlertOn\n    from Alert a, (\n        with recursive dates(date) as (\n          values(coalesce((select date(max(TargetDate), '+1 day') from Action where PatientId = ?), date('now', 'localtime')))\n          union\n          select date(date, '+1 day')\n          from dates\n          where date < date('now', 'localtime')\n        )\n        select date AlertDate from dates where date < date('now', 'localtime')\n        union all\n        select date('now', 'localtime') AlertDate\n    ) b\n    where PatientId = ? \n        and AlertCode is null\n        and ((AlertType = 2 and (AlertDay = -1 or AlertDay = strftime('%w', b.AlertDate))) -- custom daily or weekly\n            or (AlertType = 3 and (AlertDay = -1 or AlertDay = strftime('%d', b.AlertDate))) -- custom monthly\n        )\n        and b.AlertDate between coalesce(StartDate, '2000-01-01') and coalesce(EndDate, '2099-12-31')\n        and a.MedicationId in (select MedicationId from Medication where MedicationId = a.MedicationId and Status <> 'Deleted')\n        and not exists (select 1 from Action where AlertDate >= date('now', 'localtime'))\n        and not exists (\n            select 1 from Action\n            where medicationId = a.medicationId\n                and TargetDate = b.AlertDate || ' ' || a.AlertTime || ':00')\n);", args);
            return true;
        } catch (Exception e) {
            Log.e("SQL", e.getMessage());
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * Returns the date part of the patient's latest TargetDate, or "" when there are no actions.
     * LIMIT 1 means the loop runs at most once.
     */
    public final String getLastActionDate() {
        String date = "";
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select date(TargetDate) AlertDate from Action\nwhere PatientId = ? \norder by TargetDate desc limit 1;", new String[]{Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        date = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return date;
    }

    /**
     * Same rules as generateActions, but for the single date nextActionDate, which is expected as
     * "yyyy-MM-dd" because it is joined with AlertTime and compared with StartDate and EndDate.
     * Placeholders are bound in this order: date, patient id, date, patient id. The guard that
     * skips insertion when any action is dated today or later applies here too.
     */
    public final boolean generateActionsForDate(String nextActionDate) {
        boolean result = false;
        try {
            Object[] args = {nextActionDate, Integer.valueOf(this.patientId), nextActionDate, Integer.valueOf(this.patientId)};
            SQLiteUtils.execSql("insert into Action (PatientId, MedicationId, AlertCode, AlertId, Sequence, TargetDate, AlertDate, AlertTime, CreatedDate, Status, IsAlertOn)\nselect *\nfrom (\n    -- predefined frequency alert\n    select PatientId, MedicationId, AlertCode, AlertId, Sequence,\n        b.AlertDate || ' ' || AlertTime || ':00' TargetDate,\n        b.AlertDate,\n        AlertTime,\n        datetime('now', 'localtime') CreatedDate,\n        0 Status,\n        IsAlertOn\n    from Alert a, (\n        select ? AlertDate \n    ) b\n    where PatientId = ? \n        and AlertCode is not null\n        and (AlertType = 1 -- predefined\n            or (AlertType = 2 and (AlertDay = -1 or AlertDay = strftime('%w', b.AlertDate))) -- custom daily or weekly\n            or (AlertType = 3 and (AlertDay = -1 or AlertDay = strftime('%d', b.AlertDate))) -- custom monthly\n        )\n        and b.AlertDate between coalesce(StartDate, '2000-01-01') and coalesce(EndDate, '2099-12-31')\n        and a.MedicationId in (select MedicationId from Medication where MedicationId = a.MedicationId and Status <> 'Deleted')\n        and not exists (select 1 from Action where AlertDate >= date('now', 'localtime'))\n        and not exists (\n            select 1 from Action\n            where medicationId = a.medicationId\n                and AlertCode = a.AlertCode\n                and AlertDate = b.AlertDate)\n                \n    union all\n    \n    -- custom alert\n    select PatientId, MedicationId, null AlertCode, AlertId, Sequence,\n        b.AlertDate || ' ' || AlertTime || ':00' TargetDate,\n        b.AlertDate,\n        AlertTime,\n        datetime('now', 'localtime') CreatedDate,\n        0 Status,\n        IsAlertOn\n    from Alert a, (\n        select ? AlertDate \n    ) b\n    where PatientId = ? \n        and AlertCode is null\n        and ((AlertType = 2 and (AlertDay = -1 or AlertDay = strftime('%w', b.AlertDate))) -- custom daily or weekly\n            or (AlertType = 3 and (AlertDay = -1 or AlertDay = strftime('%d', b.AlertDate))) -- custom monthly\n        )\n        and b.AlertDate between coalesce(StartDate, '2000-01-01') and coalesce(EndDate, '2099-12-31')\n        and a.MedicationId in (select MedicationId from Medication where MedicationId = a.MedicationId and Status <> 'Deleted')\n        and not exists (select 1 from Action where AlertDate >= date('now', 'localtime'))\n        and not exists (\n            select 1 from Action\n            where medicationId = a.medicationId\n                and TargetDate = b.AlertDate || ' ' || a.AlertTime || ':00')\n);", args);
            return true;
        } catch (Exception e) {
            Log.e("SQL", e.getMessage());
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * Creates today's actions for one medication, limited to alerts whose time has not yet passed.
     * Example: at 09:30, alerts at 08:00 and 20:00 produce only the 20:00 action. Predefined
     * alerts are skipped when an action already exists with the same code today or the same
     * TargetDate. Custom alerts are deduplicated on TargetDate. There is no PatientId filter; the
     * patient comes from each Alert row.
     */
    public static boolean generateTodayActions(long medicationId) {
        boolean result = false;
        try {
            Object[] args = {Long.valueOf(medicationId), Long.valueOf(medicationId)};
            SQLiteUtils.execSql("insert into Action (PatientId, MedicationId, AlertCode, AlertId, Sequence, TargetDate, AlertDate, AlertTime, CreatedDate, Status, IsAlertOn)\nselect *\nfrom (\n    select PatientId, MedicationId, AlertCode, AlertId, Sequence,\n        date('now', 'localtime') || ' ' || AlertTime || ':00' TargetDate,\n        date('now', 'localtime') AlertDate,\n        AlertTime,\n        datetime('now', 'localtime') CreatedDate,\n        0 Status,\n        IsAlertOn\n    from Alert a\n    where MedicationId = ? \n        and AlertCode is not null\n        and (AlertType = 1 -- predefined\n            or (AlertType = 2 and (AlertDay = -1 or AlertDay = strftime('%w', date('now', 'localtime')))) -- custom daily or weekly\n            or (AlertType = 3 and (AlertDay = -1 or AlertDay = strftime('%d', date('now', 'localtime')))) -- custom monthly\n        )\n        and AlertTime || ':00' >= time('now', 'localtime')\n        and date('now', 'localtime') between coalesce(StartDate, '2000-01-01') and coalesce(EndDate, '2099-12-31')\n        and not exists (\n            select 1 from Action\n            where medicationId = a.medicationId\n                and ((AlertCode = a.AlertCode and AlertDate = date('now', 'localtime'))\n                    or (TargetDate = date('now', 'localtime') || ' ' || a.AlertTime || ':00')))\n\n    union all\n    \n    -- custom alert\n    select PatientId, MedicationId, null AlertCode, AlertId, Sequence,\n        date('now', 'localtime') || ' ' || AlertTime || ':00' TargetDate,\n        date('now', 'localtime') AlertDate,\n        AlertTime,\n        datetime('now', 'localtime') CreatedDate,\n        0 Status,\n        IsAlertOn\n    from Alert a\n    where MedicationId = ? \n        and AlertCode is null\n        and (AlertType = 1 -- predefined\n            or (AlertType = 2 and (AlertDay = -1 or AlertDay = strftime('%w', date('now', 'localtime')))) -- custom daily or weekly\n            or (AlertType = 3 and (AlertDay = -1 or AlertDay = strftime('%d', date('now', 'localtime')))) -- custom monthly\n        )\n        and AlertTime || ':00' >= time('now', 'localtime')\n        and date('now', 'localtime') between coalesce(StartDate, '2000-01-01') and coalesce(EndDate, '2099-12-31')\n        and not exists (\n            select 1 from Action\n            where medicationId = a.medicationId\n                and TargetDate = date('now', 'localtime') || ' ' || a.AlertTime || ':00')\n);", args);
            return true;
        } catch (Exception e) {
            Log.e("SQL", e.getMessage());
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * Returns the patient's setting for each AlertCode of a frequency, ordered by Value.
     * Zero-padded "HH:MM" values therefore come out in time order.
     */
    public final List<HHPMLSettings> getFrequencySettings(String frequencyCode) {
        List<HHPMLSettings> list = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select PatientId, Category, Code, Value, Description\nfrom Settings a\n    inner join FrequencyAlert b on b.AlertCode = a.Code\nwhere b.FrequencyCode = ? and PatientId = ? \norder by a.Value ;", new String[]{frequencyCode, Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLSettings pmSettings = new HHPMLSettings();
                        pmSettings.PatientId = cursor.getInt(0);
                        pmSettings.Category = cursor.getString(1);
                        pmSettings.Code = cursor.getString(2);
                        pmSettings.Value = cursor.getString(3);
                        pmSettings.Description = cursor.getString(4);
                        list.add(pmSettings);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Saves in its own transaction and returns the new row id, or 0 when save throws.
     */
    public static long saveMedication(HHPMLMedication medication) {
        ActiveAndroid.beginTransaction();
        long id = 0;
        try {
            id = medication.save().longValue();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        } finally {
            ActiveAndroid.endTransaction();
        }
        return id;
    }

    /**
     * Builds predefined alerts (type 1, AlertDay -1, StartDate today with no EndDate) from the
     * medication's UserFrequencyCode. Medications that are custom-alert, deleted or not 'Active'
     * get no rows, and the method still returns true. Existing alerts are not removed, so the save
     * paths in this class call deleteAlerts first.
     */
    public final boolean insertAlertFromFrequency(long medicationId) {
        boolean result = false;
        try {
            SQLiteUtils.execSql("insert into Alert (PatientId, MedicationId, AlertType, AlertCode, AlertTime, CreatedDate, StartDate, IsAlertOn, AlertDay)\nselect b.PatientId, b.MedicationId,\n    1 AlertType,\n    a.AlertCode,\n    (select Value from Settings where PatientId = ? \n and Category = 'Time' and Code = a.AlertCode limit 1) AlertTime,\n    datetime('now', 'localtime') CreatedDate,\n    date('now', 'localtime') StartDate,\n    b.IsAlertOn, -1\nfrom FrequencyAlert a\n    inner join Medication b on a.FrequencyCode = b.UserFrequencyCode\nwhere b.MedicationId = ? \n    and b.IsDeleted = 0\n    and b.IsCustomAlert = 0\n    and b.Status = 'Active';", new Object[]{Integer.valueOf(this.patientId), Long.valueOf(medicationId)});
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * The patient-wide form of insertAlertFromFrequency, for every active, non-custom PML
     * medication. It deletes nothing beforehand, so any alert rows these medications already have
     * are kept alongside the new ones.
     */
    public final boolean insertPmlAlertsFromFrequency() {
        boolean result = false;
        try {
            SQLiteUtils.execSql("insert into Alert (PatientId, MedicationId, AlertType, AlertCode, AlertTime, CreatedDate, StartDate, IsAlertOn, AlertDay)\nselect b.PatientId, b.MedicationId,\n    1 AlertType,\n    a.AlertCode,\n    (select Value from Settings where PatientId = ? and Category = 'Time' and Code = a.AlertCode limit 1) AlertTime,\n    datetime('now', 'localtime') CreatedDate,\n    date('now', 'localtime') StartDate,\n    b.IsAlertOn, -1\nfrom FrequencyAlert a\n    inner join Medication b on a.FrequencyCode = b.UserFrequencyCode\nwhere b.PatientId = ? \n    and b.IsDeleted = 0\n    and b.IsCustomAlert = 0\n    and b.Status = 'Active'\n    and b.MedicationType = 'PML';", new Object[]{Integer.valueOf(this.patientId), Integer.valueOf(this.patientId)});
            return true;
        } catch (Exception e) {
            Log.e("SQL", e.getMessage());
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * Ordering by Status text puts 'Active' before 'Deleted'. Rows with IsDeleted set are not
     * filtered out.
     */
    public final List<HHPMLMedication> getPmlMedications() {
        List<HHPMLMedication> list = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT MedicationCode, MedicationName, MedicationId FROM Medication WHERE MedicationType = ? and PatientId = ? ORDER BY Status;", new String[]{"PML", Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLMedication pmMedication = new HHPMLMedication();
                        pmMedication.MedicationCode = cursor.getString(0);
                        pmMedication.MedicationName = cursor.getString(1);
                        pmMedication.setId(cursor.getLong(2));
                        list.add(pmMedication);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Sets the action's status, switches its alert off, and stamps ActionDate and ModifiedDate
     * with the local datetime. The newer ModifiedDate makes getUnsyncedActions pick the row up
     * again.
     */
    public static boolean recordActionStatus(long id, int sts) {
        boolean result = true;
        try {
            SQLiteUtils.execSql("update Action set IsAlertOn = ?, Status  = ? \n, ModifiedDate = datetime('now', 'localtime'), ActionDate = datetime('now', 'localtime') where ActionId = ?\n;", new Object[]{Integer.valueOf(0), Integer.valueOf(sts), Long.valueOf(id)});
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            result = false;
        }
        return result;
    }

    /**
     * Marks today's pending actions taken when their AlertTime is not after currentTime. The
     * comparison is between strings, so currentTime must be "HH:MM" like the stored times.
     * Example: "13:05" covers "08:00" and "13:00" but not "18:00".
     */
    public final boolean markDueActionsTaken(String currentTime) {
        boolean result = true;
        try {
            SQLiteUtils.execSql("update Action set IsAlertOn = 0, Status = 1, ModifiedDate = datetime('now', 'localtime'), ActionDate = datetime('now', 'localtime')\nwhere PatientId = ? \n    and Status = ? \n    and AlertDate = date('now', 'localtime')\n    and AlertTime <= ?;", new Object[]{Integer.valueOf(this.patientId), Integer.valueOf(0), currentTime});
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            result = false;
        }
        return result;
    }

    /**
     * For each predefined alert of the patient, recomputes AlertTime from the current 'Time'
     * setting. REPLACE deletes the row with the same AlertId and inserts the selected one, so only
     * the columns listed here carry values into the new row.
     */
    public final boolean refreshAlertTimes() {
        boolean result = false;
        try {
            SQLiteUtils.execSql("replace into Alert (AlertId, PatientId, MedicationId, AlertType, AlertCode, AlertDay, AlertTime, CreatedDate, ModifiedDate, IsAlertOn)\nselect AlertId, PatientId, MedicationId, AlertType, AlertCode, AlertDay,\n    (select Value from Settings where PatientId = a.PatientId and Category = 'Time' and Code = a.AlertCode limit 1) AlertTime,\n    CreatedDate, datetime('now', 'localtime') ModifiedDate, IsAlertOn\nfrom Alert a\nwhere PatientId = ? \n    and AlertCode is not null;", new Object[]{Integer.valueOf(this.patientId)});
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * Moves future predefined actions to their alert's current time. Example: if a breakfast alert
     * changed from 08:00 to 08:30, a future action "<date> 08:00:00" becomes "<date> 08:30:00".
     * refreshAlertTimes has to run first so that Alert already holds the new time. Actions at or
     * before now keep their original time.
     */
    public final boolean refreshActionTimes() {
        boolean result = false;
        try {
            SQLiteUtils.execSql("replace into Action (ActionId, PatientId, MedicationId, AlertCode, AlertId, Sequence, TargetDate, AlertDate, AlertTime, CreatedDate, ModifiedDate, ActionDate, Status, IsAlertOn)\nselect a.ActionId, a.PatientId, a.MedicationId, a.AlertCode, a.AlertId, a.Sequence,\n    a.AlertDate || ' ' || b.AlertTime || ':00' TargetDate,\n    a.AlertDate, b.AlertTime, a.CreatedDate, datetime('now', 'localtime') ModifiedDate, a.ActionDate, a.Status, a.IsAlertOn\nfrom Action a\n    inner join Alert b on a.AlertId = b.AlertId\nwhere a.PatientId = ? \n    and a.AlertCode is not null\n    and a.TargetDate >= datetime('now', 'localtime');", new Object[]{Integer.valueOf(this.patientId)});
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return result;
        }
    }

    /**
     * Records an unscheduled dose as taken right now: Status 1, alert off, and no AlertId or
     * AlertDate, which is what getActionHistory selects on. Nothing is inserted for a deleted or
     * inactive medication, and true is still returned.
     */
    public static boolean insertTakenAction(long medicationId) {
        try {
            SQLiteUtils.execSql("insert into Action (PatientId, MedicationId, TargetDate, CreatedDate, ActionDate, Status, IsAlertOn)\nselect a.PatientId, a.MedicationId,datetime('now', 'localtime') TargetDate, datetime('now', 'localtime') CreatedDate, datetime('now', 'localtime') ActionDate,1 Status, 0 IsAlertOn from Medication a where a.MedicationId  = ? \n    and a.IsDeleted = 0 and a.Status = 'Active';", new Object[]{Long.valueOf(medicationId)});
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Gives the supplied status to pending actions dated before aDate and within the last seven
     * days, since the lower bound is strictly after today minus eight. Example: with aDate equal
     * to today, the range runs from seven days ago through yesterday.
     */
    public final boolean updateMissedActions(int status, String aDate) {
        try {
            Object[] args = {Integer.valueOf(status), Integer.valueOf(this.patientId), aDate};
            SQLiteUtils.execSql("update Action set IsAlertOn = 0, Status = ? \n, ModifiedDate = datetime('now', 'localtime')\nwhere PatientId = ? \n    and Status = 0\n    and AlertDate < ? \n    and AlertDate > date('now', 'localtime', '-8 day');", args);
            return true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
    }

    /**
     * Returns medications of the patient that have any action not in Status 3 with a TargetDate in
     * the last 90 days. Deleted medications are included when they have such actions.
     */
    public final List<HHPMLMedication> getRecentMedications() {
        List<HHPMLMedication> list = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("select MedicationId, MedicationName, MedicationCode, Dose, DoseUnit, FrequencyDesc, MedicationType\n    from Medication a where exists (\n        select 1 from Action\n        where MedicationId = a.MedicationId\n            and Status not in(3) and TargetDate >= datetime('now', 'localtime', '-90 day') -- input parameter\n        limit 1\n    )\nand a.PatientId = ? ;", new String[]{Integer.toString(this.patientId)});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLMedication pmMedication = new HHPMLMedication();
                        pmMedication.setId(cursor.getLong(0));
                        pmMedication.MedicationName = cursor.getString(1);
                        pmMedication.MedicationCode = cursor.getString(2);
                        pmMedication.Dose = cursor.getString(3);
                        pmMedication.DoseUnit = cursor.getString(4);
                        pmMedication.FrequencyDesc = cursor.getString(5);
                        pmMedication.MedicationType = cursor.getString(6);
                        list.add(pmMedication);
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return list;
    }

    /**
     * Makes the medication active again and clears DeletedDate and EndDate to "". restartAlerts
     * runs before generateTodayActions, so today's new actions copy IsAlertOn 1 from the restarted
     * alerts.
     */
    public final void reactivateMedication(long medicationId) {
        try {
            SQLiteUtils.execSql("update Medication set IsAlertOn = 1, Status = 'Active' \n, DeletedDate = ?, EndDate = ? \n  where PatientId = ? \n    and MedicationId = ? ;", new Object[]{"", "", Integer.valueOf(this.patientId), Long.valueOf(medicationId)});
            restartAlerts(medicationId);
            generateTodayActions(medicationId);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * First it marks as 'Deleted' each active PML medication that has an alert switched on with a
     * non-empty EndDate and no switched-on alert that is open-ended or still in the future.
     * DeletedDate becomes the latest end moment already passed. That moment is built from EndDate
     * and AlertTime, with AlertTime padded to five characters; for example '8:00' becomes '08:00'.
     * The second statement then switches off the patient's alerts for every medication whose
     * Status is 'Deleted'.
     */
    public final void deactivateExpiredMedications() {
        try {
            SQLiteUtils.execSql("update Medication\nset Status = 'Deleted', DeletedDate = (\n select EndTime from (\n select coalesce(datetime(EndDate, substr('00000' || AlertTime, -5, 5)), datetime(date('now', 'localtime'), substr('00000' || AlertTime, -5, 5))) EndTime\n from Alert\n where MedicationId = Medication.MedicationId\n ) x\n where EndTime < datetime('now', 'localtime')\n order by EndTime desc\n limit 1\n )where PatientId = ?\n and MedicationType = 'PML'\n and Status = 'Active'\n and MedicationId in (\n select MedicationId from Alert a\n where IsAlertOn = 1 and EndDate != ''\n and not exists (\n select 1 from Alert\n where MedicationId = a.MedicationId and IsAlertOn = 1\n and (EndDate = '' or (EndDate != '' and datetime(EndDate, substr('00000' || AlertTime, -5, 5)) >= datetime('now', 'localtime')))\n )\n group by MedicationId\n );", new Object[]{Integer.valueOf(this.patientId)});
            SQLiteUtils.execSql("update Alert\nset IsAlertOn = 0\nwhere PatientId = ? \n and IsAlertOn = 1\n and MedicationId in (select MedicationId from Medication where Status = 'Deleted' group by MedicationId);", new Object[]{Integer.valueOf(this.patientId)});
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * True when the patient has at least one Settings row. Only the row count is used.
     */
    public final boolean hasSettings() {
        boolean result = false;
        try {
            ActiveAndroid.beginTransaction();
            try {
                Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT * FROM Settings WHERE PatientId = ? ;", new String[]{Integer.toString(this.patientId)});
                if (cursor.getCount() > 0) {
                    result = true;
                }
                ActiveAndroid.setTransactionSuccessful();
                cursor.close();
            } finally {
                ActiveAndroid.endTransaction();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return result;
    }

    /**
     * Maps a full Action row by column name, so it needs a cursor from a "select *" query. A null
     * cursor gives an empty action. The id is stored both in the model id and in ActionId.
     */
    private static HHPMLAction readAction(Cursor cursor) {
        HHPMLAction ha = new HHPMLAction();
        if (cursor != null) {
            ha.setId(cursor.getLong(cursor.getColumnIndex("ActionId")));
            ha.ActionId = cursor.getInt(cursor.getColumnIndex("ActionId"));
            ha.PatientId = cursor.getInt(cursor.getColumnIndex("PatientId"));
            ha.MedicationId = cursor.getInt(cursor.getColumnIndex("MedicationId"));
            ha.AlertCode = cursor.getString(cursor.getColumnIndex("AlertCode"));
            ha.AlertId = cursor.getInt(cursor.getColumnIndex("AlertId"));
            ha.TargetDate = cursor.getString(cursor.getColumnIndex("TargetDate"));
            ha.AlertDate = cursor.getString(cursor.getColumnIndex("AlertDate"));
            ha.AlertTime = cursor.getString(cursor.getColumnIndex("AlertTime"));
            ha.CreatedDate = cursor.getString(cursor.getColumnIndex("CreatedDate"));
            ha.ModifiedDate = cursor.getString(cursor.getColumnIndex("ModifiedDate"));
            ha.ActionDate = cursor.getString(cursor.getColumnIndex("ActionDate"));
            ha.Status = cursor.getInt(cursor.getColumnIndex("Status"));
            ha.IsAlertOn = cursor.getInt(cursor.getColumnIndex("IsAlertOn"));
            ha.SyncDate = cursor.getString(cursor.getColumnIndex("SyncDate"));
        }
        return ha;
    }

    /**
     * Returns actions with Status 1 or 2 whose date falls after today minus days and whose date
     * and time are not in the future, newest first. days is written into the SQL as a number.
     * Example: 7 covers today and the six days before it, because the lower bound is strict.
     */
    public final ArrayList<HHPMLAction> getTakenActions(Long medicationId, int days) {
        ArrayList<HHPMLAction> actionList = new ArrayList<>();
        try {
            StringBuilder o = new StringBuilder();
            o.append("select * from Action where PatientId = ? and MedicationId = ? and Status in(1,2) and AlertDate > date('now', 'localtime', '-");
            o.append(days);
            o.append(" day') and (datetime(AlertDate,AlertTime) <= (datetime('now', 'localtime'))) order by datetime(AlertDate,AlertTime) desc");
            String sql = o.toString();
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, new String[]{Integer.toString(this.patientId), Long.toString(medicationId.longValue())});
            ActiveAndroid.beginTransaction();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        actionList.add(readAction(cursor));
                    } while (cursor.moveToNext());
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return actionList;
    }

    /**
     * Selects the patient's actions that were never synced, or whose ModifiedDate, or else
     * CreatedDate, is later than SyncDate, capped at 500 rows. A single syncActions call therefore
     * uploads at most 500, and the rest wait for a later call.
     */
    private static ArrayList<HHPMLAction> getUnsyncedActions(int pid) {
        ArrayList<HHPMLAction> aList = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("Select * from Action where PatientId = ? and (SyncDate is null OR ((ModifiedDate is not null AND SyncDate < ModifiedDate) OR (ModifiedDate is null AND SyncDate < CreatedDate))) limit ?;", new String[]{Integer.toString(pid), Integer.toString(500)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    aList.add(readAction(cursor));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return aList;
    }

    private static ArrayList<?> getSettingsForSync(int pid) {
        ArrayList<HHPMLSettings> aList = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("Select * from Settings where PatientId = ?;", new String[]{Integer.toString(pid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLSettings setting = new HHPMLSettings();
                        setting.setId(cursor.getLong(cursor.getColumnIndex("SettingsId")));
                        setting.SettingsId = cursor.getInt(cursor.getColumnIndex("SettingsId"));
                        setting.PatientId = cursor.getInt(cursor.getColumnIndex("PatientId"));
                        setting.Category = cursor.getString(cursor.getColumnIndex("Category"));
                        setting.Code = cursor.getString(cursor.getColumnIndex("Code"));
                        setting.Value = cursor.getString(cursor.getColumnIndex("Value"));
                        setting.Description = cursor.getString(cursor.getColumnIndex("Description"));
                        aList.add(setting);
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return aList;
    }

    /**
     * Reads all of the patient's medication lists for upload, one model per row, mapped by column
     * name.
     */
    private static ArrayList<?> getMedicationListsForSync(int pid) {
        ArrayList<HHPMLMedicationList> aList = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("Select * from MedicationList where PatientId = ?;", new String[]{Integer.toString(pid)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HHPMLMedicationList list = new HHPMLMedicationList();
                    list.setId(cursor.getLong(cursor.getColumnIndex("MedicationListId")));
                    list.MedicationListId = cursor.getInt(cursor.getColumnIndex("MedicationListId"));
                    list.PatientId = cursor.getInt(cursor.getColumnIndex("PatientId"));
                    list.ReferenceId = cursor.getString(cursor.getColumnIndex("ReferenceId"));
                    list.DownloadDate = cursor.getString(cursor.getColumnIndex("DownloadDate"));
                    list.ReviewerInstitution = cursor.getString(cursor.getColumnIndex("ReviewerInstitution"));
                    list.ReviewerName = cursor.getString(cursor.getColumnIndex("ReviewerName"));
                    list.ReviewDesc = cursor.getString(cursor.getColumnIndex("ReviewDesc"));
                    list.ReviewedDate = cursor.getString(cursor.getColumnIndex("ReviewedDate"));
                    list.NotesForPatient = cursor.getString(cursor.getColumnIndex("NotesForPatient"));
                    list.MedicationSources = cursor.getString(cursor.getColumnIndex("MedicationSources"));
                    list.DrugAllergies = cursor.getString(cursor.getColumnIndex("DrugAllergies"));
                    list.G6PDDeficiency = cursor.getInt(cursor.getColumnIndex("G6PDDeficiency"));
                    aList.add(list);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return aList;
    }

    /**
     * Reads every medication row of the patient, including deleted and inactive ones, so the
     * upload carries the full set.
     */
    private static ArrayList<?> getMedicationsForSync(int pid) {
        ArrayList<HHPMLMedication> aList = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("Select * from Medication where PatientId = ?;", new String[]{Integer.toString(pid)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    HHPMLMedication medication = new HHPMLMedication();
                    medication.setId(cursor.getLong(cursor.getColumnIndex("MedicationId")));
                    medication.MedicationId = cursor.getInt(cursor.getColumnIndex("MedicationId"));
                    medication.PatientId = cursor.getInt(cursor.getColumnIndex("PatientId"));
                    medication.ReferenceId = cursor.getString(cursor.getColumnIndex("ReferenceId"));
                    medication.MedicationCode = cursor.getString(cursor.getColumnIndex("MedicationCode"));
                    medication.MedicationName = cursor.getString(cursor.getColumnIndex("MedicationName"));
                    medication.FrequencyCode = cursor.getString(cursor.getColumnIndex("FrequencyCode"));
                    medication.FrequencyDesc = cursor.getString(cursor.getColumnIndex("FrequencyDesc"));
                    medication.Status = cursor.getString(cursor.getColumnIndex("Status"));
                    medication.Dose = cursor.getString(cursor.getColumnIndex("Dose"));
                    medication.DoseUnit = cursor.getString(cursor.getColumnIndex("DoseUnit"));
                    medication.Route = cursor.getString(cursor.getColumnIndex("Route"));
                    medication.Indication = cursor.getString(cursor.getColumnIndex("Indication"));
                    medication.Instruction = cursor.getString(cursor.getColumnIndex("Instruction"));
                    medication.UserFrequencyCode = cursor.getString(cursor.getColumnIndex("UserFrequencyCode"));
                    medication.UserFrequencyDesc = cursor.getString(cursor.getColumnIndex("UserFrequencyDesc"));
                    medication.TakenOn = cursor.getString(cursor.getColumnIndex("TakenOn"));
                    medication.PatientRemarks = cursor.getString(cursor.getColumnIndex("PatientRemarks"));
                    medication.StartDate = cursor.getString(cursor.getColumnIndex("StartDate"));
                    medication.EndDate = cursor.getString(cursor.getColumnIndex("EndDate"));
                    medication.ReviewedDate = cursor.getString(cursor.getColumnIndex("ReviewedDate"));
                    medication.EditedDate = cursor.getString(cursor.getColumnIndex("EditedDate"));
                    medication.CreatedDate = cursor.getString(cursor.getColumnIndex("CreatedDate"));
                    medication.ModifiedDate = cursor.getString(cursor.getColumnIndex("ModifiedDate"));
                    medication.DeletedDate = cursor.getString(cursor.getColumnIndex("DeletedDate"));
                    medication.IsDeleted = cursor.getInt(cursor.getColumnIndex("IsDeleted"));
                    medication.IsCustomAlert = cursor.getInt(cursor.getColumnIndex("IsCustomAlert"));
                    medication.IsAlertOn = cursor.getInt(cursor.getColumnIndex("IsAlertOn"));
                    medication.ItemId = cursor.getString(cursor.getColumnIndex("ItemId"));
                    medication.MedicationType = cursor.getString(cursor.getColumnIndex("MedicationType"));
                    medication.OtherInstruction = cursor.getString(cursor.getColumnIndex("OtherInstruction"));
                    aList.add(medication);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return aList;
    }

    /**
     * Reads every alert of the patient for upload, with the model id set from AlertId.
     */
    private static ArrayList<?> getAlertsForSync(int pid) {
        ArrayList<HHPMLAlert> aList = new ArrayList<>();
        try {
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery("Select * from Alert where PatientId = ?;", new String[]{Integer.toString(pid)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        HHPMLAlert alert = new HHPMLAlert();
                        alert.setId(cursor.getLong(cursor.getColumnIndex("AlertId")));
                        alert.AlertId = cursor.getInt(cursor.getColumnIndex("AlertId"));
                        alert.PatientId = cursor.getInt(cursor.getColumnIndex("PatientId"));
                        alert.MedicationId = cursor.getInt(cursor.getColumnIndex("MedicationId"));
                        alert.AlertType = cursor.getInt(cursor.getColumnIndex("AlertType"));
                        alert.AlertCode = cursor.getString(cursor.getColumnIndex("AlertCode"));
                        alert.AlertDay = cursor.getInt(cursor.getColumnIndex("AlertDay"));
                        alert.AlertTime = cursor.getString(cursor.getColumnIndex("AlertTime"));
                        alert.Sequence = cursor.getInt(cursor.getColumnIndex("Sequence"));
                        alert.CreatedDate = cursor.getString(cursor.getColumnIndex("CreatedDate"));
                        alert.ModifiedDate = cursor.getString(cursor.getColumnIndex("ModifiedDate"));
                        alert.IsAlertOn = cursor.getInt(cursor.getColumnIndex("IsAlertOn"));
                        alert.StartDate = cursor.getString(cursor.getColumnIndex("StartDate"));
                        alert.EndDate = cursor.getString(cursor.getColumnIndex("EndDate"));
                        aList.add(alert);
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return aList;
    }

    /**
     * Returns null on any failure. Each caller then substitutes JsonNull.INSTANCE, the same value
     * used here for a null list (which is no array, so it also gives null).
     */
    private static JsonArray toJson(ArrayList<?> aList) {
        JsonArray result = null;
        try {
            GsonBuilder gsonProvider = new GsonBuilder();
            // Field modifiers left out of the serialization: final (16), transient (128) and static (8)
            gsonProvider.excludeFieldsWithModifiers(16, 128, 8);
            // Only the fields the models mark with @Expose are synced.
            gsonProvider.excludeFieldsWithoutExposeAnnotation();
            Gson gson = gsonProvider.create();
            JsonElement jsonValue;
            if (aList == null) {
                jsonValue = JsonNull.INSTANCE;
            } else {
                Class type = aList.getClass();
                jsonValue = gson.toJsonTree(aList, type);
            }
            result = jsonValue.getAsJsonArray();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return result;
    }

    /**
     * Changes only Status and ModifiedDate, unlike recordActionStatus, which also clears the alert
     * flag and stamps ActionDate. The new ModifiedDate queues the row for the next action sync.
     */
    public static boolean updateActionStatus(long id, int status) {
        boolean result = false;
        try {
            SQLiteUtils.execSql("update Action set Status  = ? \n, ModifiedDate = datetime('now', 'localtime') where ActionId = ?\n;", new Object[]{Integer.valueOf(status), Long.valueOf(id)});
            result = true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return result;
    }

    /**
     * Overwrites ActionDate with the given text and bumps ModifiedDate, which queues the row for
     * sync.
     */
    public static boolean updateActionDate(long id, String date) {
        boolean result = false;
        try {
            SQLiteUtils.execSql("update Action set ActionDate  = ? \n, ModifiedDate = datetime('now', 'localtime') where ActionId = ?\n;", new Object[]{date, Long.valueOf(id)});
            result = true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return result;
    }

    /**
     * Status 3 marks the action removed. getRecentMedications ignores actions in that status.
     */
    public static boolean markActionRemoved(long id) {
        boolean result = false;
        try {
            SQLiteUtils.execSql("update Action set Status  = ? \n, ModifiedDate = datetime('now', 'localtime') where ActionId = ?\n;", new Object[]{Integer.valueOf(3), Long.valueOf(id)});
            result = true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return result;
    }

    /**
     * Upserts by PatientId and Type: updates LastSyncDate when a row exists, otherwise inserts one
     * with Version 0. Returns false only when a statement throws.
     */
    public static boolean saveSyncInfo(int pid, String syncDate, String apiName) {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ActiveAndroid.getDatabase();
            StringBuilder o = new StringBuilder();
            o.append("select * from ");
            o.append("SyncInfo where PatientId = ? and Type=?;");
            cursor = database.rawQuery(o.toString(), new String[]{String.valueOf(pid), apiName});
            if (cursor != null && cursor.getCount() > 0) {
                SQLiteUtils.execSql("update SyncInfo set LastSyncDate  = ? where PatientId = ? and Type = ?;", new Object[]{syncDate, Integer.valueOf(pid), apiName});
            } else {
                SQLiteUtils.execSql("insert into SyncInfo (PatientId, LastSyncDate, Version, Type) values (?,?,0,?);", new Object[]{Integer.valueOf(pid), syncDate, apiName});
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return true;
    }

    /**
     * Reads LastSyncDate from the patient's first SyncInfo row. The query does not filter on Type,
     * so with rows for several types, whichever row the query returns first is used. Returns null
     * when there is no row or on error.
     */
    private static String getLastSyncDate(int pid) {
        Cursor cursor = null;
        String result = null;
        try {
            SQLiteDatabase database = ActiveAndroid.getDatabase();
            StringBuilder o = new StringBuilder();
            o.append("select * from ");
            o.append("SyncInfo where PatientId = ?;");
            cursor = database.rawQuery(o.toString(), new String[]{String.valueOf(pid)});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    result = cursor.getString(cursor.getColumnIndex("LastSyncDate"));
                }
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Does nothing for pid 0 or when no actions are unsynced. Otherwise it builds {"Device": ...,
     * "Action": [...]} and uploads it on the io scheduler, handling the result on the main thread.
     * The success consumer receives the same list, so it can stamp those exact rows. When offline,
     * it asks the sync service to retry with "REQUEST_SYNC_ACTION". isRedirect runs
     * AppUtils.prepareRedirect before the upload.
     */
    public final void syncActions(Context context, int pid, boolean isRedirect) {
        if (pid != 0) {
            ArrayList<HHPMLAction> aList = getUnsyncedActions(pid);
            if (aList.size() != 0) {
                JsonObject jsonObject = new JsonObject();
                JsonObject deviceInfo = common.AppUtils.getDeviceInfo(context);
                String key = "Device";
                jsonObject.add(key, deviceInfo);
                JsonElement jsonValue = toJson(aList);
                String key2 = "Action";
                if (jsonValue == null) {
                    jsonValue = JsonNull.INSTANCE;
                }
                jsonObject.add(key2, jsonValue);
                if (isRedirect) {
                    AppUtils.prepareRedirect(context);
                }
                if (AppUtils.isOnline(context)) {
                    HHApplication.getApiClient().create(SyncApi.class).uploadSync(pid, "Action", jsonObject.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SyncSuccessConsumer(this, pid, aList, context, isRedirect), new SyncActionErrorConsumer(this, isRedirect));
                } else {
                    AppUtils.startSyncService(context, "REQUEST_SYNC_ACTION", pid, false);
                }
            }
        }
    }

    /**
     * Stamps SyncDate on the uploaded actions. The ids are written into an IN list, for example
     * ids 4, 7 and 9 give "in(4,7,9)", and the trailing comma left by the loop is removed first.
     */
    static boolean updateSyncDate(int pid, ArrayList<HHPMLAction> aList, String syncDate) {
        boolean result = false;
        try {
            StringBuilder where = new StringBuilder();
            for (HHPMLAction action : aList) {
                where.append(action.getId());
                where.append(",");
            }
            if (where.length() > 0 && where.charAt(where.length() - 1) == ',') {
                where = new StringBuilder(where.substring(0, where.length() - 1));
            }
            StringBuilder o = new StringBuilder();
            o.append("update Action set SyncDate  = ? where ActionId in(");
            o.append(where.toString());
            o.append(") and PatientId = ?;");
            SQLiteUtils.execSql(o.toString(), new Object[]{syncDate, Integer.valueOf(pid)});
            result = true;
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return result;
    }

    /** Syncs the patient's PML data, as syncData (the job that updates the store runs this). */
    public final void update(Context context, int pid, boolean isRedirect) {
        syncData(context, pid, isRedirect);
    }

    /**
     * Skips the upload when the stored last sync is not older than the
     * "pml_last_updated_time#<pid>" preference. Both are compared as "yyyy-MM-dd HH:mm:ss" strings
     * after the preference's "T" separator is replaced by a space. In that case, when isRedirect
     * is set, it still syncs actions, without redirecting. Otherwise it sends Settings,
     * MedicationList, Medication and Alert in one "Data" upload, or queues "REQUEST_SYNC_DATA"
     * when offline.
     */
    public final void syncData(Context context, int pid, boolean isRedirect) {
        if (pid != 0) {
            String lastSyncDate = getLastSyncDate(pid);
            String syncDate = AppUtils.getPreference(context, new StringBuilder().append("pml_last_updated_time#").append(pid).toString());
            if (!TextUtils.isEmpty(syncDate)) {
                syncDate = syncDate.replace("T", " ");
            }
            if (!TextUtils.isEmpty(lastSyncDate) && !TextUtils.isEmpty(syncDate) && lastSyncDate.compareTo(syncDate) >= 0) {
                if (isRedirect) {
                    syncActions(context, pid, false);
                }
                return;
            }
            // Taken before the payload is built and handed to the success consumer as this
            // upload's sync time.
            String date = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
            JsonObject jsonObject = new JsonObject();
            JsonObject deviceInfo = common.AppUtils.getDeviceInfo(context);
            String key = "Device";
            jsonObject.add(key, deviceInfo);
            JsonElement jsonValue = toJson(getSettingsForSync(pid));
            String key2 = "Settings";
            if (jsonValue == null) {
                jsonValue = JsonNull.INSTANCE;
            }
            jsonObject.add(key2, jsonValue);
            JsonElement jsonValue2 = toJson(getMedicationListsForSync(pid));
            String key3 = "MedicationList";
            if (jsonValue2 == null) {
                jsonValue2 = JsonNull.INSTANCE;
            }
            jsonObject.add(key3, jsonValue2);
            JsonElement jsonValue3 = toJson(getMedicationsForSync(pid));
            String key4 = "Medication";
            if (jsonValue3 == null) {
                jsonValue3 = JsonNull.INSTANCE;
            }
            jsonObject.add(key4, jsonValue3);
            JsonElement jsonValue4 = toJson(getAlertsForSync(pid));
            String key5 = "Alert";
            if (jsonValue4 == null) {
                jsonValue4 = JsonNull.INSTANCE;
            }
            jsonObject.add(key5, jsonValue4);
            if (AppUtils.isOnline(context)) {
                HHApplication.getApiClient().create(SyncApi.class).uploadSync(pid, "Data", jsonObject.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataSuccessConsumer(this, pid, date, isRedirect, context, false), new SyncDataErrorConsumer(this, isRedirect, context, pid, false));
            } else {
                AppUtils.startSyncService(context, "REQUEST_SYNC_DATA", pid, isRedirect);
            }
        }
    }

    /**
     * Builds "Name - <dose> <unit> - <frequency><type label>". Example: Dose "1", unit "tab",
     * frequency "Twice a day" gives "Name - 1 tab - Twice a day" followed by the label. With no
     * frequency and no dose the description is " ", which trims to empty, so only Name and the
     * label are returned. A frequency of "Others" becomes "OthersOthers". MedicationType "PML"
     * selects the PML label, and any other type selects the self label.
     */
    public static String getMedicationDescription(Context context, HHPMLMedication medication) {
        String description = "";
        String dose = (medication.Dose == null || medication.Dose.isEmpty()) ? "" : medication.Dose;
        String doseUnit = (medication.DoseUnit == null || medication.DoseUnit.isEmpty()) ? "" : medication.DoseUnit;
        if (medication.FrequencyDesc != null && !medication.FrequencyDesc.isEmpty()) {
            description = medication.FrequencyDesc;
        }
        if (description.isEmpty()) {
            StringBuilder d = new StringBuilder();
            d.append(dose);
            d.append(" ");
            d.append(doseUnit);
            description = d.toString();
        } else {
            if (description.equalsIgnoreCase("Others")) {
                StringBuilder d2 = new StringBuilder();
                d2.append(description);
                d2.append("Others");
                description = d2.toString();
            }
            if (!dose.isEmpty() || !doseUnit.isEmpty()) {
                StringBuilder d3 = new StringBuilder();
                d3.append(dose);
                d3.append(" ");
                d3.append(doseUnit);
                d3.append(" - ");
                d3.append(description);
                description = d3.toString();
            }
        }
        int resId = R.string.pml_type_pml;
        if (!medication.MedicationType.equals("PML")) {
            resId = R.string.pml_type_self;
        }
        String medType = context.getString(resId);
        if (!description.trim().isEmpty()) {
            StringBuilder o = new StringBuilder();
            o.append(" - ");
            o.append(description);
            o.append(medType);
            medType = o.toString();
        }
        StringBuilder o2 = new StringBuilder();
        o2.append(medication.MedicationName);
        o2.append(medType);
        return o2.toString();
    }
}
