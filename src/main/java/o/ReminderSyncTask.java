/*
 * Rebuilds a patient's Reminder rows from the Alert and Action tables, then hands them to
 * ReminderUtils.scheduleReminders. The static helpers read medication, medication-list and
 * reminder rows through ActiveAndroid. The four query helpers and saveSettings all resolve the
 * patient id the same way: a non-null profile on HHApplication supplies userId; otherwise the
 * "PateintId" value from AccountStore.instance is parsed, with null or empty read as 0.
 * saveSettings writes time settings through the task's Address, refreshes alert and action times,
 * and posts a fresh ReminderSyncTask to a Handler, so run() executes later on the posting thread's
 * looper. run() clears reminders, inserts daily, weekly and end-date reminders with raw SQL chosen
 * by API level, and schedules them even when an insert fails.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;

/**
 * Runnable that rebuilds the Reminder rows for the patient held by its Address and then
 * schedules them. The static helpers read medication data for the current patient.
 */
public final class ReminderSyncTask implements Runnable {

        /**
         * Kept so saveSettings can construct the follow-up task from it; run() takes its context
         * from the Address instead of from this field.
         */
        private Context context;
        /**
         * Created once per task in the constructor. run() reads patientId and context from it when
         * the task executes, and saveSettings writes settings through it. Being public, callers
         * can reach the same instance the task will use.
         */
        public Address address;

        /**
         * Each construction creates a new Address from the given context; nothing else is
         * initialised, so run() and saveSettings depend only on that instance and the stored
         * context.
         */
        public ReminderSyncTask(Context context) {
            this.context = context;
            this.address = new Address(context);
        }

        /**
         * Saves the list inside an ActiveAndroid transaction that is marked successful only after
         * save() returns. Returns true on that path, or false after reporting the error through
         * ReminderUtils.reportError.
         */
        public static boolean saveMedicationList(HHPMLMedicationList medicationList) {
            try {
                ActiveAndroid.beginTransaction();
                medicationList.save();
                ActiveAndroid.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                e.getMessage();
                ReminderUtils.reportError();
                return false;
            } finally {
                // Runs on both paths so the transaction begun above is always ended: it commits
                // when the success mark was set and rolls back when save() threw before reaching
                // it.
                ActiveAndroid.endTransaction();
            }
        }

        /**
         * Returns the patient's non-deleted medications whose MedicationType is PML, ordered by
         * ReferenceId ascending. Returns null when resolving the id or running the query throws,
         * so callers must tell null apart from an empty list.
         */
        public static List<HHPMLMedication> queryPmlMedications(Context context) {
            try {
                // Lazily creates the shared AccountStore singleton before reading from it; the
                // same check repeats in every helper that needs the stored patient id.
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                // Reads the key "PateintId" exactly as spelled here; the stored string must parse
                // as an int unless the profile below is set.
                String patientIdvalueLocal = AccountStore.instance.getValue(context, "PateintId");
                // A missing or empty stored id becomes "0", so the query runs for PatientId 0
                // instead of failing in parseInt.
                if (patientIdvalueLocal == null || patientIdvalueLocal.isEmpty()) {
                    patientIdvalueLocal = "0";
                }
                // The profile on HHApplication takes precedence: when it is non-null its userId is
                // used and the stored string is never parsed. Otherwise a non-numeric stored value
                // such as "abc" makes parseInt throw NumberFormatException, which lands in the
                // catch and yields null.
                int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(patientIdvalueLocal) : HHApplication.SINGPASSPROFILE.userId;

                // All conditions are ANDed: type PML, not deleted, current patient. IsDeleted is
                // bound as the string "0" here, while queryPatientMedications binds the integer 0.
                List<HHPMLMedication> pmlMedications = new Select()
                        .from(HHPMLMedication.class)
                        .where("MedicationType  = ?", "PML")
                        .and("IsDeleted = ?", "0")
                        .and("PatientId = ?", patientId)
                        .orderBy("ReferenceId")
                        .execute();
                return pmlMedications;
            } catch (Exception e) {
                // Any failure, including a bad stored id, is reported through
                // ReminderUtils.reportError and then falls through to the null return.
                e.getMessage();
                ReminderUtils.reportError();
            }

            return null;
        }

        /**
         * Returns the patient's non-deleted medications of type Prescription or Self, ordered by
         * Status, or null on any exception. The parentheses around the two type alternatives keep
         * the OR from escaping the patient and deletion filters.
         */
        public static List<HHPMLMedication> queryPatientMedications(Context context) {
            try {
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                String patientIdvalueLocal = AccountStore.instance.getValue(context, "PateintId");
                if (patientIdvalueLocal == null || patientIdvalueLocal.isEmpty()) {
                    patientIdvalueLocal = "0";
                }
                int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(patientIdvalueLocal) : HHApplication.SINGPASSPROFILE.userId;

                // Values bind to the placeholders in order: 0 for IsDeleted, the resolved patient
                // id, then the two accepted type names.
                List<HHPMLMedication> patientMedications = new Select()
                        .from(HHPMLMedication.class)
                        .where("IsDeleted = ? and PatientId = ? and (MedicationType = ? or MedicationType = ?)",
                                0, patientId, "Prescription", "Self")
                        .orderBy("Status")
                        .execute();

                return patientMedications;
            } catch (Exception e) {
                e.getMessage();
                ReminderUtils.reportError();
            }

            return null;
        }

        /**
         * Returns every HHPMLMedicationList row for the patient, or null when id resolution or the
         * query fails before the list is assigned.
         */
        public static List<HHPMLMedicationList> queryMedicationLists(Context context) {
            List<HHPMLMedicationList> medications = null;
            try {
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                String patientIdvalueLocal = AccountStore.instance.getValue(context, "PateintId");
                if (patientIdvalueLocal == null || patientIdvalueLocal.isEmpty()) {
                    patientIdvalueLocal = "0";
                }
                int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(patientIdvalueLocal) : HHApplication.SINGPASSPROFILE.userId;

                medications = new Select()
                        .from(HHPMLMedicationList.class)
                        .where("PatientId = ?", patientId)
                        .orderBy("DownloadDate desc")
                        .execute();
                // Re-sorts the fetched list by HHPMLMedicationList's own compareTo, so that
                // natural order decides the result. Collections.sort is stable, so the
                // DownloadDate-descending order from SQL survives only among elements compareTo
                // treats as equal. If sorting throws, medications is already assigned, so the
                // fetched list is returned rather than null.
                Collections.sort(medications);
            } catch (Exception e) {
                e.getMessage();
                ReminderUtils.reportError();
            }

            return medications;
        }

        /**
         * Returns all Reminder rows for the patient, in no requested order. Unlike the other
         * helpers it has no try/catch, so a non-numeric stored id or a query failure propagates to
         * the caller as an exception.
         */
        public static List<HHPMLReminder> queryReminders(Context context) {
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            String patientIdvalueLocal = AccountStore.instance.getValue(context, "PateintId");
            if (patientIdvalueLocal == null || patientIdvalueLocal.isEmpty()) {
                patientIdvalueLocal = "0";
            }
            int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(patientIdvalueLocal) : HHApplication.SINGPASSPROFILE.userId;
            List<HHPMLReminder> reminders = new Select()
                    .from(HHPMLReminder.class)
                    .where("PatientId = ?", patientId)
                    .execute();

            return reminders;
        }

        /**
         * Converts each setting's 12-hour Value into HH:mm and stores it under the setting's Code
         * through address. It inserts when the patient had no Settings rows yet and updates
         * otherwise, then refreshes alert and action times and queues a reminder rebuild. Settings
         * are processed in list order; an exception on one stops the loop, leaving earlier
         * settings written and skipping both the refresh and the rebuild.
         */
        public final boolean saveSettings(List<HHPMLSettings> pmlSettingsList, Context context) {
            try {
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                String patientIdvalueLocal = AccountStore.instance.getValue(context, "PateintId");
                if (patientIdvalueLocal == null || patientIdvalueLocal.isEmpty()) {
                    patientIdvalueLocal = "0";
                }
                int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(patientIdvalueLocal) : HHApplication.SINGPASSPROFILE.userId;

                // The existence check runs in its own short transaction that is ended before any
                // setting is written, so the writes in the loop are not inside it.
                ActiveAndroid.beginTransaction();
                // The patient id is bound as a string, and only whether a first row exists is
                // used; the cursor is closed once that is known.
                Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT * FROM Settings WHERE PatientId = ? ;", new String[]{Integer.toString(patientId)});
                // True when at least one Settings row exists for the patient. It is computed once,
                // so the whole batch either updates or inserts: with no rows yet and three
                // settings, all three go through saveTimeSetting.
                boolean isColumnExist = cursor.moveToFirst();
                ActiveAndroid.setTransactionSuccessful();
                cursor.close();
                ActiveAndroid.endTransaction();
                // An empty list writes nothing but still runs the refresh calls and queues the
                // rebuild. A null Value throws NullPointerException on contains, which the catch
                // reports.
                for (HHPMLSettings hhpmlSettings : pmlSettingsList) {
                    String string = hhpmlSettings.Value;

                    // Uppercase markers are lowered, so "07:30 PM" becomes "07:30 pm"; lowercase
                    // input passes through unchanged.
                    if (string.contains("AM")) {
                        string = string.replace("AM", "am");
                    }
                    if (string.contains("PM")) {
                        string = string.replace("PM", "pm");
                    }

                    // convert the 12-hour setting value to 24-hour time
                    DateFormat hh_mm_aa = new SimpleDateFormat("hh:mm aa", Locale.US);
                    // Worked example: "07:30 pm" parses with hh:mm aa and formats as "19:30", and
                    // "12:15 am" becomes "00:15" because hh counts 12 as the start of the
                    // half-day. Locale.US fixes the am/pm symbols. Text that does not fit the
                    // pattern throws ParseException, which the catch reports.
                    SimpleDateFormat HH_mm = new SimpleDateFormat("HH:mm", Locale.US);
                    String timeString = HH_mm.format(hh_mm_aa.parse(string));
                    // Both calls pass the converted time and the setting's Code. Which one runs
                    // depends only on the earlier existence check, not on whether this particular
                    // Code already has a row.
                    if (isColumnExist) {
                        this.address.updateSetting(timeString, hhpmlSettings.Code);
                    } else {
                        this.address.saveTimeSetting(timeString, hhpmlSettings.Code);
                    }
                }
                // Reached only after the loop finishes without an exception; alert times are
                // refreshed before action times.
                this.address.refreshAlertTimes();
                this.address.refreshActionTimes();
                // The new task builds its own Address from this.context instead of reusing
                // address.
                ReminderSyncTask reminderSyncTask = new ReminderSyncTask(this.context);
                // new Handler() binds to the calling thread's Looper, so this method must be
                // called on a thread that has one, such as the main thread. Otherwise the
                // constructor throws, and the catch reports it without queueing the rebuild.
                Handler handler = new Handler();
                // post() queues run() to execute later on that looper, after this method has
                // returned. Callers therefore cannot assume reminders are rebuilt when
                // saveSettings returns.
                handler.post(reminderSyncTask);
                return true;
            } catch (Exception e) {
                e.getMessage();
                ReminderUtils.reportError();
            }
            return true;
        }

        // Rebuilds the Reminder rows from the patient's active alerts
        @Override
        public final void run() {
            // API 23 and above use statements with min/max aggregates. Older levels take the else
            // branch, which derives the start and end bounds with correlated subqueries ordered
            // and limited to one row. Both follow the same sequence: clear, daily insert, weekly
            // insert, end-date insert, schedule.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    Address address1 = this.address;
                    try {
                        android.util.Log.e("Service", "STARTED Ser");
                        // Clearing comes before the inserts, so their NOT IN filters see only the
                        // rows clearReminders leaves. If clearing throws, all three inserts are
                        // skipped but scheduling still runs.
                        address1.clearReminders();
                        // The three locals hold the same id, one per patient placeholder. The
                        // array binds them in statement order: inserted PatientId, Alert filter
                        // (followed by -1 for AlertDay and 1 for IsAlertOn), then the
                        // existing-Reminder filter.
                        int dailyInsertPatientId = address1.patientId;
                        int dailyAlertPatientId = address1.patientId;
                        int dailyReminderPatientId = address1.patientId;
                        // Inserts one daily type-1 reminder per distinct AlertTime among the
                        // patient's enabled AlertDay -1 alerts that are still active: today is
                        // before the end date, or today is the end date and the alert has an
                        // Action with TargetDate later than now. A null StartDate counts as
                        // '2000-01-01' and a null EndDate as '2099-12-31'. Each group takes the
                        // earliest start and latest end, so two 08:00 alerts ending on different
                        // days give one 08:00 row ending on the later day.
                        SQLiteUtils.execSql("insert into Reminder (PatientId, ReminderType, AlertTime, CreatedDate, StartDate, EndDate, IsOn)\n" +
                                "select ? , 1, AlertTime, datetime('now', 'localtime'), StartDate, EndDate, 0\n" +
                                "from (\n" +
                                "    select *\n" +
                                "    from (\n" +
                                "        select AlertTime, min(coalesce(StartDate, '2000-01-01')) StartDate, max(coalesce(EndDate, '2099-12-31')) EndDate\n" +
                                "        from (\n" +
                                "            select AlertTime, StartDate, EndDate\n" +
                                "            from Alert a\n" +
                                "            where PatientId = ? \n" +
                                "                and AlertDay = ?\n" +
                                "                and IsAlertOn = ?\n" +
                                "                and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                "                    or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                "                        and exists (select 1 from Action where AlertId = a.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                "                ))\n" +
                                "        ) y\n" +
                                "        group by AlertTime\n" +
                                "    ) x\n" +
                                "    where AlertTime not in (\n" +
                                "        select AlertTime from Reminder\n" +
                                "        where PatientId = ? \n" +
                                "            and ReminderType = 1\n" +
                                "            and AlertDay = -1\n" +
                                "            and AlertDate is null\n" +
                                "            and StartDate = x.StartDate\n" +
                                "            and EndDate = x.EndDate)\n" +
                                ");",
                                new Object[]{dailyInsertPatientId, dailyAlertPatientId, -1, 1, dailyReminderPatientId});
                        // Wrapped separately so a failing weekly insert is reported without
                        // stopping the end-date insert. A failing daily insert, by contrast,
                        // escapes to the outer catch and skips both.
                        try {
                            // Same id three times. The array binds inserted PatientId, Alert
                            // PatientId, 3 as the exclusive AlertType bound, -1 as the excluded
                            // AlertDay, 1 for IsAlertOn, the existing-Reminder PatientId, 1 for
                            // ReminderType and -1 as the daily AlertDay.
                            int weeklyInsertPatientId = address1.patientId;
                            int weeklyAlertPatientId = address1.patientId;
                            // Used by the NOT IN filter: a weekday slot is skipped when an
                            // existing type-1 reminder with the same AlertTime, AlertDay -1 or the
                            // same weekday, and no AlertDate already spans its whole range.
                            // StartDate <= EndDate drops slots whose next occurrence falls after
                            // their end date.
                            int weeklyReminderPatientId = address1.patientId;
                            // StartDate becomes each alert's next occurrence on AlertDay, with
                            // strftime('%w') counting Sunday as 0. Counting begins at StartDate
                            // when that is today or later, else at today. On the same weekday the
                            // day is kept only if AlertTime plus ':00' is not yet past; otherwise
                            // 7 days are added. Example: today 3, AlertDay 5, past StartDate gives
                            // today plus 2 days; today 5, AlertDay 1 gives 1 - 5 + 7 = 3 days.
                            // Groups per day and time keep the earliest occurrence and latest end.
                            SQLiteUtils.execSql("insert into Reminder (PatientId, ReminderType, AlertDay, AlertTime, CreatedDate, StartDate, EndDate, IsOn)\n" +
                                    "select ?, 1, AlertDay, AlertTime, datetime('now', 'localtime'), StartDate, EndDate, 0\n" +
                                    "from (\n" +
                                    "    select *\n" +
                                    "    from (\n" +
                                    "        select AlertDay, AlertTime, min(coalesce(StartDate, '2000-01-01')) StartDate, max(coalesce(EndDate, '2099-12-31')) EndDate\n" +
                                    "        from (\n" +
                                    "            select AlertDay, AlertTime, case\n" +
                                    "                    when StartDate >= date('now', 'localtime') then case\n" +
                                    "                        when strftime('%w', StartDate) = AlertDay and AlertTime || ':00' >= time('now', 'localtime') then StartDate\n" +
                                    "                        when strftime('%w', StartDate) = AlertDay and AlertTime || ':00' < time('now', 'localtime') then date(StartDate, '+7 day')\n" +
                                    "                        when strftime('%w', StartDate) < AlertDay then date(StartDate, '+' || (select AlertDay - strftime('%w', StartDate)) || ' day')\n" +
                                    "                        else date(StartDate, '+' || (select AlertDay - strftime('%w', StartDate) + 7) || ' day')\n" +
                                    "                    end\n" +
                                    "                    else case\n" +
                                    "                        when strftime('%w', 'now', 'localtime') = AlertDay and AlertTime || ':00' >= time('now', 'localtime') then date('now', 'localtime')\n" +
                                    "                        when strftime('%w', 'now', 'localtime') = AlertDay and AlertTime || ':00' < time('now', 'localtime') then date(date('now', 'localtime'), '+7 day')\n" +
                                    "                        when strftime('%w', 'now', 'localtime') < AlertDay then date('now', 'localtime', '+' || (select AlertDay - strftime('%w', 'now', 'localtime')) || ' day')\n" +
                                    "                        else date('now', 'localtime', '+' || (select AlertDay - strftime('%w', 'now', 'localtime') + 7) || ' day')\n" +
                                    "                    end\n" +
                                    "                end StartDate,\n" +
                                    "                EndDate\n" +
                                    "            from Alert a\n" +
                                    "            where PatientId = ? \n" +
                                    "                and AlertType < ?\n" +
                                    "                and AlertDay != ?\n" +
                                    "                and IsAlertOn = ?\n" +
                                    "                and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                    "                    or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                    "                        and exists (select 1 from Action where AlertId = a.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                    "                ))\n" +
                                    "        ) y\n" +
                                    "        group by AlertDay, AlertTime\n" +
                                    "    ) x\n" +
                                    "    where StartDate <= EndDate and AlertTime not in (\n" +
                                    "        select AlertTime from Reminder\n" +
                                    "        where PatientId = ? \n" +
                                    "            and ReminderType = ?\n" +
                                    "            and (AlertDay = ? or AlertDay = x.AlertDay)\n" +
                                    "            and AlertDate is null\n" +
                                    "            and StartDate <= x.StartDate\n" +
                                    "            and EndDate >= x.EndDate)\n" +
                                    ");",
                                    new Object[]{weeklyInsertPatientId, weeklyAlertPatientId, 3, -1, 1, weeklyReminderPatientId, 1, -1});
                        } catch (Exception e) {
                            e.getMessage();
                            ReminderUtils.reportError();
                        }
                        // Has its own try so end-date reminders are still attempted after a weekly
                        // failure.
                        try {
                            // Inserts type-2 reminders, one per medication and end date among the
                            // patient's enabled, still-active alerts that have a non-null EndDate.
                            // Each row is dated on that EndDate, at the latest AlertTime in the
                            // group, with IsOn 0. For example, alerts at 08:00 and 20:00 for one
                            // medication ending the same day give one row at 20:00. Unlike the
                            // type-1 inserts, there is no filter against existing Reminder rows.
                            SQLiteUtils.execSql("insert into Reminder (PatientId, ReminderType, AlertDate, AlertTime, CreatedDate, IsOn)\n" +
                                    "select PatientId, 2, EndDate, AlertTime, datetime('now', 'localtime'), 0\n" +
                                    "from (\n" +
                                    "    select PatientId, MedicationId, EndDate, max(AlertTime) as AlertTime\n" +
                                    "    from Alert a\n" +
                                    "    where PatientId = ? \n" +
                                    "        and IsAlertOn = 1\n" +
                                    "        and EndDate is not null\n" +
                                    "        and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                    "            or (date('now', 'localtime') = coalesce(EndDate, '2099-12-31')\n" +
                                    "                and exists (select 1 from Action where AlertId = a.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                    "        ))\n" +
                                    "    group by PatientId, MedicationId, EndDate\n" +
                                    ") x;",
                                    new Object[]{address1.patientId});
                        } catch (Exception e) {
                            e.getMessage();
                            ReminderUtils.reportError();
                        }
                    } catch (Exception e) {
                        // Reached when clearReminders or the daily insert throws; the weekly and
                        // end-date inserts are then skipped, but execution continues to
                        // scheduling.
                        e.getMessage();
                        ReminderUtils.reportError();
                    }
                    // Runs after whatever inserts succeeded, using the Address's context rather
                    // than this.context.
                    ReminderUtils.scheduleReminders(address1.context);
                } catch (Exception e) {
                    // Only failures from scheduling, or from code outside the inner try, end up
                    // here.
                    e.getMessage();
                    ReminderUtils.reportError();
                }
            } else {
                // Same sequence and error handling as the branch above; only the SQL text differs.
                try {
                    Address address2 = this.address;
                    try {
                        // As above, a failure here skips every insert but not scheduling.
                        address2.clearReminders();
                        int dailyInsertPatientId = address2.patientId;
                        int dailyStartPatientId = address2.patientId;
                        int dailyEndPatientId = address2.patientId;
                        int dailyAlertPatientId = address2.patientId;
                        int dailyReminderPatientId = address2.patientId;
                        // Daily reminders as in the branch above, but StartDate and EndDate come
                        // from correlated subqueries ordered ascending with limit 1 instead of
                        // aggregates; EndDate's runs descending: the latest coalesced end in the
                        // group. Binding order: inserted PatientId; StartDate subquery id, -1, 1;
                        // EndDate subquery id, -1, 1; grouped alerts id, -1, 1; existing-reminder
                        // id, ReminderType 1, AlertDay -1.
                        SQLiteUtils.execSql("insert into Reminder (PatientId, ReminderType, AlertTime, CreatedDate, StartDate, EndDate, IsOn)\n" +
                                "select ?, 1, AlertTime, datetime('now', 'localtime'), StartDate, EndDate, 0\n" +
                                "from (\n" +
                                "    select *\n" +
                                "    from (\n" +
                                "        select AlertTime,\n" +
                                "            (select coalesce(StartDate, '2000-01-01') from Alert b\n" +
                                "                where PatientId = ? \n" +
                                "                    and AlertDay = ?\n" +
                                "                    and IsAlertOn = ?\n" +
                                "                    and AlertTime = y.AlertTime\n" +
                                "                    and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                "                        or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                "                            and exists (select 1 from Action where AlertId = b.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                "                ))\n" +
                                "                order by coalesce(StartDate, '2000-01-01')limit 1) StartDate,\n" +
                                "            (select coalesce(EndDate, '2099-12-31') from Alert c\n" +
                                "                where PatientId = ? \n" +
                                "                    and AlertDay = ?\n" +
                                "                    and IsAlertOn = ?\n" +
                                "                    and AlertTime = y.AlertTime\n" +
                                "                    and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                "                        or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                "                            and exists (select 1 from Action where AlertId = c.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                "                ))\n" +
                                "                order by coalesce(EndDate, '2099-12-31') desc limit 1) EndDate\n" +
                                "        from (\n" +
                                "            select AlertTime\n" +
                                "            from Alert a\n" +
                                "            where PatientId = ? \n" +
                                "                and AlertDay = ?\n" +
                                "                and IsAlertOn = ?\n" +
                                "                and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                "                    or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                "                        and exists (select 1 from Action where AlertId = a.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                "                ))\n" +
                                "        ) y\n" +
                                "        group by AlertTime\n" +
                                "    ) x\n" +
                                "    where AlertTime not in (\n" +
                                "        select AlertTime from Reminder\n" +
                                "        where PatientId = ? \n" +
                                "            and ReminderType = ?\n" +
                                "            and AlertDay = ?\n" +
                                "            and AlertDate is null\n" +
                                "            and StartDate = x.StartDate\n" +
                                "            and EndDate = x.EndDate)\n" +
                                ");",
                                new Object[]{dailyInsertPatientId, dailyStartPatientId, -1, 1, dailyEndPatientId, -1, 1, dailyAlertPatientId, -1, 1, dailyReminderPatientId, 1, -1});
                        // Like the daily statement in this branch, the weekly one works per
                        // (AlertDay, AlertTime) group. The next-occurrence CASE is written twice,
                        // once to select the value and once in ORDER BY, so the ascending limit-1
                        // pick returns the earliest next occurrence, which the min() in the other
                        // branch also yields.
                        try {
                            // Five copies of the id for the five placeholders. In this statement
                            // AlertType < 3, AlertDay != -1, IsAlertOn = 1, ReminderType 1 and the
                            // daily AlertDay are written into the SQL, so the array holds only
                            // ids, in this order: inserted PatientId, StartDate subquery, EndDate
                            // subquery, grouped alerts, existing-Reminder filter.
                            int weeklyInsertPatientId = address2.patientId;
                            int weeklyStartPatientId = address2.patientId;
                            int weeklyEndPatientId = address2.patientId;
                            int weeklyAlertPatientId = address2.patientId;
                            int weeklyReminderPatientId = address2.patientId;
                            // The "--" markers are SQLite line comments, and each ends at the
                            // following newline, so the \n separators must stay or the rest of the
                            // statement would be commented out.
                            SQLiteUtils.execSql("insert into Reminder(PatientId, ReminderType, AlertDay, AlertTime, CreatedDate, StartDate, EndDate, IsOn)\n" +
                                    "select ?, 1, AlertDay, AlertTime, datetime('now', 'localtime'), StartDate, EndDate, 0\n" +
                                    "from (\n" +
                                    "    select *\n" +
                                    "    from (\n" +
                                    "        select AlertDay, AlertTime,\n" +
                                    "            (select coalesce(case\n" +
                                    "                    when StartDate >= date('now', 'localtime') then case\n" +
                                    "                        when strftime('%w', StartDate) = AlertDay and AlertTime || ':00' >= time('now', 'localtime') then StartDate\n" +
                                    "                        when strftime('%w', StartDate) = AlertDay and AlertTime || ':00' < time('now', 'localtime') then date(StartDate, '+7 day')\n" +
                                    "                        when strftime('%w', StartDate) < AlertDay then date(StartDate, '+' || (select AlertDay - strftime('%w', StartDate)) || ' day')\n" +
                                    "                        else date(StartDate, '+' || (select AlertDay - strftime('%w', StartDate) + 7) || ' day')\n" +
                                    "                    end\n" +
                                    "                    else case\n" +
                                    "                        when strftime('%w', 'now', 'localtime') = AlertDay and AlertTime || ':00' >= time('now', 'localtime') then date('now', 'localtime')\n" +
                                    "                        when strftime('%w', 'now', 'localtime') = AlertDay and AlertTime || ':00' < time('now', 'localtime') then date(date('now', 'localtime'), '+7 day')\n" +
                                    "                        when strftime('%w', 'now', 'localtime') < AlertDay then date('now', 'localtime', '+' || (select AlertDay - strftime('%w', 'now', 'localtime')) || ' day')\n" +
                                    "                        else date('now', 'localtime', '+' || (select AlertDay - strftime('%w', 'now', 'localtime') + 7) || ' day')\n" +
                                    "                    end\n" +
                                    "                end, '2000-01-01') from Alert b\n" +
                                    "                where PatientId = ? -- input parameter\n" +
                                    "                    and AlertType < 3\n" +
                                    "                    and AlertDay = y.AlertDay\n" +
                                    "                    and AlertTime = y.AlertTime\n" +
                                    "                    and IsAlertOn = 1\n" +
                                    "                    and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                    "                        or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                    "                            and exists (select 1 from Action where AlertId = b.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                    "                ))\n" +
                                    "                order by coalesce(case\n" +
                                    "                        when StartDate >= date('now', 'localtime') then case\n" +
                                    "                            when strftime('%w', StartDate) = AlertDay and AlertTime || ':00' >= time('now', 'localtime') then StartDate\n" +
                                    "                            when strftime('%w', StartDate) = AlertDay and AlertTime || ':00' < time('now', 'localtime') then date(StartDate, '+7 day')\n" +
                                    "                            when strftime('%w', StartDate) < AlertDay then date(StartDate, '+' || (select AlertDay - strftime('%w', StartDate)) || ' day')\n" +
                                    "                            else date(StartDate, '+' || (select AlertDay - strftime('%w', StartDate) + 7) || ' day')\n" +
                                    "                        end\n" +
                                    "                        else case\n" +
                                    "                            when strftime('%w', 'now', 'localtime') = AlertDay and AlertTime || ':00' >= time('now', 'localtime') then date('now', 'localtime')\n" +
                                    "                            when strftime('%w', 'now', 'localtime') = AlertDay and AlertTime || ':00' < time('now', 'localtime') then date(date('now', 'localtime'), '+7 day')\n" +
                                    "                            when strftime('%w', 'now', 'localtime') < AlertDay then date('now', 'localtime', '+' || (select AlertDay - strftime('%w', 'now', 'localtime')) || ' day')\n" +
                                    "                            else date('now', 'localtime', '+' || (select AlertDay - strftime('%w', 'now', 'localtime') + 7) || ' day')\n" +
                                    "                        end\n" +
                                    "                    end, '2000-01-01') limit 1) StartDate,\n" +
                                    "            (select coalesce(EndDate, '2099-12-31') from Alert c\n" +
                                    "                where PatientId = ? -- input parameter\n" +
                                    "                    and AlertType < 3\n" +
                                    "                    and AlertDay = y.AlertDay\n" +
                                    "                    and AlertTime = y.AlertTime\n" +
                                    "                    and IsAlertOn = 1\n" +
                                    "                    and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                    "                        or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                    "                            and exists (select 1 from Action where AlertId = c.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                    "                ))\n" +
                                    "                order by coalesce(EndDate, '2099-12-31') desc limit 1) EndDate\n" +
                                    "        from (\n" +
                                    "            select AlertDay, AlertTime\n" +
                                    "            from Alert a\n" +
                                    "            where PatientId = ? -- input parameter\n" +
                                    "                and AlertType < 3\n" +
                                    "                and AlertDay != -1\n" +
                                    "                and IsAlertOn = 1\n" +
                                    "                and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                    "                    or ((date('now', 'localtime') = coalesce(EndDate, '2099-12-31'))\n" +
                                    "                        and exists (select 1 from Action where AlertId = a.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                    "                ))\n" +
                                    "        ) y\n" +
                                    "        group by AlertDay, AlertTime\n" +
                                    "    ) x\n" +
                                    "    where StartDate <= EndDate and AlertTime not in (\n" +
                                    "        select AlertTime from Reminder\n" +
                                    "        where PatientId = ? -- input parameter\n" +
                                    "            and ReminderType = 1\n" +
                                    "            and (AlertDay == -1 or AlertDay = x.AlertDay)\n" +
                                    "            and AlertDate is null\n" +
                                    "            and StartDate <= x.StartDate\n" +
                                    "            and EndDate >= x.EndDate)\n" +
                                    ");",
                                    new Object[]{weeklyInsertPatientId, weeklyStartPatientId, weeklyEndPatientId, weeklyAlertPatientId, weeklyReminderPatientId});
                        } catch (Exception e) {
                            e.getMessage();
                            ReminderUtils.reportError();
                        }
                        // Has its own try so its failure is reported separately; it still runs
                        // after a weekly failure.
                        try {
                            // End-date reminders as in the other branch, except AlertTime comes
                            // from a correlated subquery: the latest AlertTime among enabled
                            // alerts with the same patient, medication and EndDate. That subquery
                            // does not repeat the date-and-Action activity test applied to the
                            // grouped rows.
                            SQLiteUtils.execSql("insert into Reminder (PatientId, ReminderType, AlertDate, AlertTime, CreatedDate, IsOn)\n" +
                                    "select PatientId, 2, EndDate, AlertTime, datetime('now', 'localtime'), 0\n" +
                                    "from (\n" +
                                    "    select *, (\n" +
                                    "        select AlertTime from Alert\n" +
                                    "        where PatientId = x.PatientId and MedicationId = x.MedicationId and EndDate = x.EndDate and IsAlertOn = 1\n" +
                                    "        order by AlertTime desc limit 1) as AlertTime\n" +
                                    "    from (\n" +
                                    "        select PatientId, MedicationId, EndDate\n" +
                                    "        from Alert a\n" +
                                    "        where PatientId = ? \n" +
                                    "            and IsAlertOn = 1\n" +
                                    "            and EndDate is not null\n" +
                                    "            and (date('now', 'localtime') < coalesce(EndDate, '2099-12-31')\n" +
                                    "                or (date('now', 'localtime') = coalesce(EndDate, '2099-12-31')\n" +
                                    "                    and exists (select 1 from Action where AlertId = a.AlertId and TargetDate > datetime('now', 'localtime') limit 1)\n" +
                                    "            ))\n" +
                                    "        group by PatientId, MedicationId, EndDate\n" +
                                    "    ) x\n" +
                                    ") y;",
                                    new Object[]{address2.patientId});
                        } catch (Exception e) {
                            e.getMessage();
                            ReminderUtils.reportError();
                        }
                    } catch (Exception e) {
                        // As in the other branch, a failing clear or daily insert skips the
                        // remaining inserts but not scheduling.
                        e.getMessage();
                        ReminderUtils.reportError();
                    }
                    // Runs whether or not any insert failed, using the Address's context.
                    ReminderUtils.scheduleReminders(address2.context);
                } catch (Exception e) {
                    e.getMessage();
                    ReminderUtils.reportError();
                }
            }
        }
    }
