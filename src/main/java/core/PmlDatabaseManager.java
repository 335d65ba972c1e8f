/*
 * Sets up the local medication database and its daily actions at startup, and offers helpers to
 * detect, delete and clear the related database files and preference flags. setUp runs three steps
 * in a fixed order: it registers the model classes with ActiveAndroid, seeds default frequencies,
 * alerts and settings on first run, then creates missed daily actions and starts the scheduler and
 * sync task. The scheduler and sync task are built once per manager from the same context, and
 * these steps share them. A per-patient preference key stamped with today's date limits backdated
 * action creation to once per day.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAuditLog;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLFrequency;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLFrequencyAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLPatient;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPmlSyncInfo;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPmlUtility;
import sg.gov.jallelin.healthhub.R;

public final class PmlDatabaseManager {
   private Context context;
   /**
    * Built in the constructor and used by both createBackdatedActions and createMissedDailyActions
    * to add dates, refresh and start scheduling.
    */
   private DailyActionScheduler scheduler;
   private PmlSyncTask syncTask;

   public PmlDatabaseManager(Context context) {
      this.context = context;
      this.scheduler = new DailyActionScheduler(context);
      this.syncTask = new PmlSyncTask(this.context);
   }

   /**
    * The steps depend on each other, because the model classes must be registered before any
    * seeding or query. Any exception, including a ParseException from the date checks, is logged
    * and stops the remaining steps, so a failed seed also skips backdated action creation and the
    * scheduler start.
    */
   public final void setUp() {
      try {
         this.initializeActiveAndroid();
         this.seedDefaultData();
         this.createBackdatedActions();
      } catch (Exception e) {
         ErrorLogHolder.logger.log(this, e);
      }
   }

   /**
    * Returns true as soon as any name in PmlDatabases.databaseNames is among the app's database
    * files, and false when the name list is empty. The app's database list is fetched again for
    * each name.
    */
   public final boolean hasPmlDatabase() {
      String[] names = PmlDatabases.databaseNames;
      int nameCount = names.length;

      for(int nameIndex = 0; nameIndex < nameCount; ++nameIndex) {
         String name = names[nameIndex];
         String[] existing = this.context.databaseList();
         int existingCount = existing.length;
         int existingIndex = 0;

         boolean found;
         while(true) {
            if (existingIndex >= existingCount) {
               found = false;
               break;
            }

            String existingName = existing[existingIndex];
            if (existingName.equals(name)) {
               found = true;
               break;
            }

            ++existingIndex;
         }

         if (found) {
            return true;
         }
      }

      return false;
   }

   /**
    * Calls deleteDatabase for every listed name and ignores its result, so names with no file on
    * disk are simply passed over.
    */
   public final void deletePmlDatabases() {
      String[] names = PmlDatabases.databaseNames;
      int nameCount = names.length;

      for(int nameIndex = 0; nameIndex < nameCount; ++nameIndex) {
         String name = names[nameIndex];
         this.context.deleteDatabase(name);
      }

   }

   /**
    * Removes every key in GENERAL_VALUES whose name contains any of the three markers, so keys
    * with extra text around a marker are matched too. If reading the preferences fails, nothing is
    * removed.
    */
   public final void clearPmlPreferences() {
      SharedPreferences preferences = this.context.getSharedPreferences("GENERAL_VALUES", 0);

      Iterator<String> keys;
      try {
         keys = preferences.getAll().keySet().iterator();
      } catch (Exception e) {
         return;
      }

      while(true) {
         String key;
         // Skips keys until one contains a marker, and returns once the keys run out.
         do {
            if (!keys.hasNext()) {
               return;
            }

            key = keys.next();
         } while(!key.contains("IsPMLDownloaded") && !key.contains("pml_last_updated_time") && !key.contains("IsFirstTimePMLUser"));

         // Each matching key is removed with its own asynchronous apply.
         preferences.edit().remove(key).apply();
      }
   }

   /**
    * Registers the model classes and initializes ActiveAndroid. This must run before any Select or
    * save in this class.
    */
   public final void initializeActiveAndroid() {
      com.activeandroid.Configuration.Builder builder = new com.activeandroid.Configuration.Builder(this.context);
      builder.addModelClass(HHPMLAction.class);
      builder.addModelClasses(HHPMLAlert.class);
      builder.addModelClasses(HHPMLFrequency.class);
      builder.addModelClasses(HHPMLFrequencyAlert.class);
      builder.addModelClasses(HHPMLMedication.class);
      builder.addModelClasses(HHPMLMedicationList.class);
      builder.addModelClasses(HHPMLPatient.class);
      builder.addModelClasses(HHPMLReminder.class);
      builder.addModelClasses(HHPMLSettings.class);
      builder.addModelClasses(HHPMLAuditLog.class);
      builder.addModelClasses(HHPMLPatient.class);
      builder.addModelClasses(HHPmlSyncInfo.class);
      builder.addModelClasses(HHPmlUtility.class);
      ActiveAndroid.initialize(builder.create(), false);
   }

   public final void seedDefaultData() {
      // The resource arrays are read in pairs by index. The second array of each pair must be at
      // least as long as the one that sets the loop length, or an ArrayIndexOutOfBoundsException
      // leaves the transaction uncommitted.
      String[] frequencyCodes = this.context.getResources().getStringArray(R.array.pml_frequency_codes);
      String[] frequencyNames = this.context.getResources().getStringArray(R.array.pml_frequency_names);
      String[] alertFrequencyCodes = this.context.getResources().getStringArray(R.array.pml_frequency_alert_frequency_codes);
      String[] alertCodes = this.context.getResources().getStringArray(R.array.pml_frequency_alert_codes);

      try {
         // All inserts share one transaction and the finally block ends it, so rows are committed
         // only when setTransactionSuccessful is reached, and a failure midway leaves no partial
         // seed.
         ActiveAndroid.beginTransaction();
         Select select = new Select();
         From from = select.from(HHPMLSettings.class);
         boolean exists = from.exists();
         // Defaults are only seeded once, when no settings are stored yet
         if (exists) {
            // Marking the transaction successful before returning lets the finally block end it
            // normally.
            ActiveAndroid.setTransactionSuccessful();
            return;
         }

         int index = 0;

         for(int alertIndex = 0; alertIndex < alertFrequencyCodes.length; ++alertIndex) {
            String alertCode = alertCodes[alertIndex];
            HHPMLFrequencyAlert alert = new HHPMLFrequencyAlert();
            alert.FrequencyCode = alertFrequencyCodes[alertIndex];
            alert.AlertCode = alertCode;
            alert.save();
         }

         for(int frequencyIndex = 0; frequencyIndex < frequencyCodes.length; ++frequencyIndex) {
            String frequencyName = frequencyNames[frequencyIndex];
            HHPMLFrequency frequency = new HHPMLFrequency();
            frequency.FrequencyName = frequencyName;
            frequency.FrequencyCode = frequencyCodes[frequencyIndex];
            frequency.save();
         }

         String[] settingCodes = this.context.getResources().getStringArray(R.array.pml_setting_codes);
         String[] settingValues = this.context.getResources().getStringArray(R.array.pml_setting_values);
         String[] settingDescriptions = this.context.getResources().getStringArray(R.array.pml_setting_descriptions);

         for(; index < settingCodes.length; ++index) {
            String value = settingValues[index];
            String description = settingDescriptions[index];
            HHPMLSettings settings = new HHPMLSettings();
            settings.PatientId = -1;
            settings.Category = "time";
            settings.Code = settingCodes[index];
            settings.Value = value;
            settings.Description = description;
            settings.save();
         }

         // The Version row is saved last inside the transaction, so it exists only if all seeding
         // succeeded.
         HHPmlUtility utility = new HHPmlUtility();
         utility.Name = "Version";
         String version = Integer.toString(2);
         utility.Value = version;
         utility.save();
         ActiveAndroid.setTransactionSuccessful();
      } finally {
         ActiveAndroid.endTransaction();
      }

   }

   /**
    * Decides whether to create missed daily actions and records today's date when it does, then
    * always refreshes the scheduler, posts the sync task and starts scheduling. A ParseException
    * from a stored date escapes to the caller and skips those last steps.
    */
   public final void createBackdatedActions() throws ParseException {
      SharedPreferences preferences = this.context.getSharedPreferences("GENERAL_VALUES", 0);
      if (UserIdResolver.instance == null) {
         UserIdResolver.instance = new UserIdResolver();
      }

      UserIdResolver resolver = UserIdResolver.instance;
      // The key includes the patient id, so each patient has a separate once-per-day stamp.
      String patientId = resolver.resolve(this.context, "PateintId");
      StringBuilder keyBuilder = (new StringBuilder()).append("PML_CREATE_BACKDATED_DAILY_ACTIONS#");
      String key = keyBuilder.append(patientId).toString();
      boolean hasKey = preferences.contains(key);
      boolean shouldCreate = true;
      boolean isOutdated;
      // Backdated actions are created at most once per day
      if (hasKey) {
         String lastRun = preferences.getString(key, null);
         if (!TextUtils.isEmpty(lastRun)) {
            DateParser parser = DateParser.instance;
            // Both sides are dates at midnight, because today is formatted and parsed back to drop
            // the time of day. A stamp of yesterday is before today and counts as outdated. A
            // stamp of today, or of a later date, does not, so nothing is created.
            Date lastRunDate = parser.parse(lastRun, "yyyy-MM-dd");
            parser = DateParser.instance;
            Date now = new Date();
            lastRun = parser.format(now, "yyyy-MM-dd");
            parser = DateParser.instance;
            now = parser.parse(lastRun, "yyyy-MM-dd");
            isOutdated = lastRunDate.before(now);
         } else {
            // A missing or empty stamp counts as outdated.
            isOutdated = true;
         }
      } else {
         isOutdated = true;
      }

      if (isOutdated) {
         List<HHPMLMedicationList> medicationLists = PmlSyncTask.getMedicationLists(this.context);
         Date downloadDate = null;
         if (medicationLists != null && !medicationLists.isEmpty()) {
            // Only the first medication list's DownloadDate is checked.
            HHPMLMedicationList medicationList = medicationLists.get(0);
            downloadDate = DateUtils.parse(medicationList.DownloadDate, "yyyy-MM-dd");
         }

         Date today = DateUtils.parse(DateUtils.format(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd");
         boolean hasData;
         // Creation goes ahead when the lists were downloaded on a day other than today. If they
         // were downloaded today, or there is no download date, it goes ahead only when at least
         // one medication is stored.
         if (downloadDate != null && downloadDate.compareTo(today) != 0) {
            hasData = true;
         } else {
            hasData = false;
         }

         if (!hasData) {
            List<HHPMLMedication> medications = PmlSyncTask.getMedications(this.context);
            hasData = false;
            if (medications != null) {
               int medicationCount = medications.size();
               if (medicationCount > 0) {
                  hasData = true;
               }
            }

            if (!hasData) {
               // With no medications the stamp is not written, so the check runs again on the next
               // setUp.
               shouldCreate = false;
            }
         }

         if (shouldCreate) {
            // If this throws, the stamp is not saved, and the exception reaches setUp's catch
            // before the scheduler and sync steps below can run.
            this.createMissedDailyActions();
            if (UserIdResolver.instance == null) {
               UserIdResolver.instance = new UserIdResolver();
            }

            UserIdResolver currentResolver = UserIdResolver.instance;
            // The patient id is resolved again to rebuild the same form of key before today's date
            // is stored under it.
            String currentPatientId = currentResolver.resolve(this.context, "PateintId");
            StringBuilder currentKeyBuilder = (new StringBuilder()).append("PML_CREATE_BACKDATED_DAILY_ACTIONS#");
            String currentKey = currentKeyBuilder.append(currentPatientId).toString();
            DateParser dateParser = DateParser.instance;
            Date now = new Date();
            String todayText = dateParser.format(now, "yyyy-MM-dd");
            preferences = this.context.getSharedPreferences("GENERAL_VALUES", 0);
            preferences.edit().putString(currentKey, todayText).apply();
         }
      }

      DailyActionScheduler dailyScheduler = this.scheduler;
      dailyScheduler.refresh();
      PmlSyncTask task = this.syncTask;
      // new Handler() binds to the calling thread's Looper, so the calling thread must have one.
      // The sync task then runs on that thread only after the current work finishes.
      Handler handler = new Handler();
      handler.post(task);
      dailyScheduler = this.scheduler;
      Context appContext = this.context;
      // Scheduling starts after the refresh, using the scheduler's own startMode.
      dailyScheduler.start(appContext, dailyScheduler.startMode, true);
   }

   /**
    * On API 23 and above the scheduler handles all days itself. Below that, each day after the
    * scheduler's last stored date is added one by one.
    */
   private void createMissedDailyActions() {
      int sdkVersion = Build.VERSION.SDK_INT;
      int minSdk = 23;
      if (sdkVersion >= minSdk) {
         this.scheduler.scheduleAll();
      } else {
         Calendar calendar = Calendar.getInstance();
         Date now = calendar.getTime();
         String lastDate = this.scheduler.getLastDate();
         // Adds every day after the last stored date up to today
         if (!lastDate.isEmpty()) {
            // The string is expected as "yyyy-MM-dd"; split gives year, month and day, and
            // Calendar months start at 0, hence the minus one.
            String[] parts = lastDate.split("-");
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int monthOffset = 1;
            month -= monthOffset;
            int day = Integer.parseInt(parts[2]);
            // set(year, month, day) keeps the current time of day, so every candidate date carries
            // the same time as now. Today's candidate therefore equals now and still passes the <=
            // check.
            calendar.set(year, month, day);
            long millis = calendar.getTimeInMillis();
            long oneDay = 86400000L;
            long nextMillis = millis + oneDay;
            calendar.setTimeInMillis(nextMillis);
            Date nextDate = calendar.getTime();
            String nextDateText = DateUtils.format(calendar.getTime(), "yyyy-MM-dd");

            // Example: with a last date two days ago, the loop adds yesterday and then today, and
            // stops at tomorrow. With a last date of today, nothing is added. Each step adds
            // 86,400,000 ms.
            while(nextDate.compareTo(now) <= 0) {
               DailyActionScheduler dailyScheduler = this.scheduler;
               dailyScheduler.addDate(nextDateText);
               millis = calendar.getTimeInMillis();
               nextMillis = 86400000L;
               millis += nextMillis;
               calendar.setTimeInMillis(millis);
               lastDate = DateUtils.format(calendar.getTime(), "yyyy-MM-dd");
               nextDateText = lastDate;
               nextDate = calendar.getTime();
            }
         }

      }
   }
}
