/*
 * Schedules deferred uploads for a transport context, either as an elapsed-realtime alarm
 * broadcast (outer class) or as a JobScheduler job (JobInfoScheduler). The file also holds view
 * helpers for elevation state animators, a styleable attribute table, a do-nothing Runnable and
 * shared interpolators. Both schedulers get the delay from SchedulerConfig, using the context's
 * priority, the EventStore's next call time and the attempt number. Both return early when a
 * matching request is already pending. The alarm path identifies a request by a query-only URI of
 * backend name, priority and Base64 extras. The job path derives a job id from an Adler32 checksum
 * of package name, backend name, priority and extras, and carries the same fields in the job's
 * extras.
 */
package app;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.animation.TimeInterpolator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.internal.ThemeEnforcement;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.zip.Adler32;

/**
 * Schedules uploads as AlarmManager broadcasts to AlarmManagerSchedulerBroadcastReceiver.
 */
public final class AlarmUploadScheduler implements WorkScheduler {
  /**
   * These are set only by the constructors. timeProvider supplies the backend's next call time,
   * backoffPolicy gives the current time that the alarm delay is added to, and schedulerConfig
   * turns priority, next call time and attempt number into a delay.
   */
  private SchedulerConfig schedulerConfig;
  private EventStore timeProvider;
  private Clock backoffPolicy;
  private AlarmManager alarmManager;
  private Context context;

  /**
   * Takes the AlarmManager as an argument so a caller can supply one instead of fetching the
   * system service; the public constructor delegates here.
   */
  private AlarmUploadScheduler(
      Context context,
      EventStore timeProvider,
      AlarmManager alarmManager,
      Clock backoffPolicy,
      SchedulerConfig schedulerConfig) {
    this.context = context;
    this.timeProvider = timeProvider;
    this.alarmManager = alarmManager;
    this.backoffPolicy = backoffPolicy;
    this.schedulerConfig = schedulerConfig;
  }

  public AlarmUploadScheduler(
      Context context,
      EventStore timeProvider,
      Clock backoffPolicy,
      SchedulerConfig schedulerConfig) {
    // Looks up the AlarmManager through the context's ALARM_SERVICE and passes it on with the
    // other arguments unchanged.
    this(
        context,
        timeProvider,
        (AlarmManager) context.getSystemService(Context.ALARM_SERVICE),
        backoffPolicy,
        schedulerConfig);
  }

  @Override
  public final void schedule(final TransportContext transportContext, final int attemptNumber) {
    // The URI carries only query parameters, so two calls build equal data exactly when backend
    // name, priority and extras match. The pending-intent lookup below keys on that equality.
    Uri.Builder builder = new Uri.Builder();

    builder.appendQueryParameter("backendName", transportContext.getBackendName());
    builder.appendQueryParameter(
        "priority",
        String.valueOf(
            PriorityMapping.toInt(transportContext.getPriority())));
    // When extras are null the parameter is left out; otherwise the bytes go in as Base64 text.
    if (transportContext.getExtras() != null) {
      builder.appendQueryParameter(
          "extras",
          android.util.Base64.encodeToString(
              transportContext.getExtras(), android.util.Base64.DEFAULT));
    }

    Intent intent = new Intent(context, AlarmManagerSchedulerBroadcastReceiver.class);
    intent.setData(builder.build());
    // The attempt number travels as an intent extra, which PendingIntent matching ignores, so it
    // does not make this intent distinct from one already pending for the same context.
    intent.putExtra("attemptNumber", attemptNumber);

    // FLAG_NO_CREATE only looks up a matching PendingIntent and returns null when none exists. A
    // non-null result means one like the PendingIntent created at the end of this method already
    // exists, so this call returns whatever its attempt number.
    if (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null) {
      Logging.d(
          "AlarmManagerScheduler",
          "Upload for context %s is already scheduled. Returning...",
          transportContext);
      return;
    }

    // The delay is relative and, per the log text, in milliseconds.
    long nextCallTime = timeProvider.getNextCallTime(transportContext);
    long scheduleDelay =
        schedulerConfig.getScheduleDelay(transportContext.getPriority(), nextCallTime, attemptNumber);
    Logging.d(
        "AlarmManagerScheduler",
        "Scheduling upload for context %s in %dms(Backend next call timestamp %d). Attempt %d",
        transportContext,
        scheduleDelay,
        nextCallTime,
        attemptNumber);

    // Request code 0 and the same intent as the lookup above, so a later call's FLAG_NO_CREATE
    // lookup finds this PendingIntent.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
    // ELAPSED_REALTIME counts time since boot and does not wake the device, so
    // backoffPolicy.getTime() must count on that same base. For example, time 10000 plus delay
    // 30000 fires at elapsed time 40000.
    alarmManager.set(
        AlarmManager.ELAPSED_REALTIME, backoffPolicy.getTime() + scheduleDelay, pendingIntent);
  }

  /**
   * Job-based scheduler for the same uploads. A job id derived only from the context means repeat
   * calls for one context target one JobScheduler job, and a new schedule with that id replaces
   * the pending one. It also hosts static view helpers.
   */
  public static final class JobInfoScheduler implements WorkScheduler {

    /**
     * Single-attribute array for obtainStyledAttributes; index 0 of the returned TypedArray is
     * this attribute.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};
    private Context jobContext;
    private EventStore jobTimeProvider;
    private SchedulerConfig jobSchedulerConfig;

    public JobInfoScheduler(
        Context context, EventStore timeProvider, SchedulerConfig schedulerConfig) {
      jobContext = context;
      jobTimeProvider = timeProvider;
      jobSchedulerConfig = schedulerConfig;
    }

    /**
     * Reports scheduled only when a pending job with this id stores an attemptNumber at least as
     * high as the requested one. For example, pending attempt 2 blocks requests for 1 or 2 but not
     * 3, which goes on to reschedule. A job without the extra reads as 0, and no matching id gives
     * false.
     */
    private static boolean isJobScheduled(JobScheduler jobScheduler, int id, int attemptNumber) {
      for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
        int jobInfoId = jobInfo.getExtras().getInt("attemptNumber");
        if (jobInfo.getId() == id) {
          return jobInfoId >= attemptNumber;
        }
      }
      return false;
    }

    @Override
    public final void schedule(final TransportContext transportContext, final int attemptNumber) {
      ComponentName componentName = new ComponentName(jobContext, JobInfoSchedulerService.class);
      JobScheduler jobScheduler =
          (JobScheduler) jobContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);

      // Hashes package name, backend name, the priority as 4 big-endian bytes and, when present,
      // the extras, so the same context yields the same id on every call.
      Adler32 checksum = new Adler32();
      checksum.update(jobContext.getPackageName().getBytes(Charset.forName("UTF-8")));
      checksum.update(transportContext.getBackendName().getBytes(Charset.forName("UTF-8")));
      checksum.update(
          ByteBuffer.allocate(4)
              .putInt(PriorityMapping.toInt(transportContext.getPriority()))
              .array());
      if (transportContext.getExtras() != null) {
        checksum.update(transportContext.getExtras());
      }
      // getValue is an unsigned 32-bit value held in a long. The cast keeps the low 32 bits, so
      // values at or above 2^31 become negative ids; for example, 0x80000001 becomes -2147483647.
      int jobId = (int) checksum.getValue();

      if (isJobScheduled(jobScheduler, jobId, attemptNumber)) {
        Logging.d(
            "JobInfoScheduler",
            "Upload for context %s is already scheduled. Returning...",
            transportContext);
        return;
      }

      // Latency and job conditions all come from the config for this context's priority.
      long nextCallTime = jobTimeProvider.getNextCallTime(transportContext);
      SchedulerConfig config = jobSchedulerConfig;
      JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
      Priority priority = transportContext.getPriority();
      builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber));
      java.util.Set<SchedulerConfig.Flag> flags =
          config.getFlags(priority);
      // 2 and 1 are JobInfo's unmetered and any-network types, so every job needs a network and
      // the NETWORK_UNMETERED flag narrows it to unmetered.
      if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
        builder.setRequiredNetworkType(2);
      } else {
        builder.setRequiredNetworkType(1);
      }
      if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
        builder.setRequiresCharging(true);
      }
      if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
        builder.setRequiresDeviceIdle(true);
      }
      // The extras repeat the fields the alarm path puts in its URI, plus the attempt number that
      // isJobScheduled reads back.
      PersistableBundle extras = new PersistableBundle();
      extras.putInt("attemptNumber", attemptNumber);
      extras.putString("backendName", transportContext.getBackendName());
      extras.putInt("priority", PriorityMapping.toInt(transportContext.getPriority()));

      if (transportContext.getExtras() != null) {
        extras.putString(
            "extras",
            android.util.Base64.encodeToString(
                transportContext.getExtras(), android.util.Base64.DEFAULT));
      }
      builder.setExtras(extras);

      // Same inputs as the latency set above; this value feeds only the log line.
      long scheduleDelay =
          jobSchedulerConfig.getScheduleDelay(
              transportContext.getPriority(), nextCallTime, attemptNumber);
      Logging.d(
          "JobInfoScheduler",
          "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
          transportContext,
          jobId,
          scheduleDelay,
          nextCallTime,
          attemptNumber);
      // Scheduling with an id that is already pending replaces that job, which is how a higher
      // attempt number supersedes a lower one.
      jobScheduler.schedule(builder.build());
    }

    JobInfoScheduler() {
    }

    /**
     * States in a StateListAnimator are matched in the order added, so the enabled, liftable,
     * not-lifted state must come before plain enabled. Swapped, every enabled view would take the
     * given elevation. A minus sign on an attribute means that state must be absent.
     */
    public static void applyElevation(View view, float elevation) {
      view.getResources();

      StateListAnimator stateListAnimator = new StateListAnimator();

      // Elevation 0 when enabled, liftable and not lifted.
      ObjectAnimator rest =
          ObjectAnimator.ofFloat(view, "elevation", 0f)
              .setDuration(150L);
      stateListAnimator.addState(
          new int[] {android.R.attr.enabled, com.google.android.material.R.attr.state_liftable,
              -com.google.android.material.R.attr.state_lifted},
          rest);

      // The given elevation when enabled.
      ObjectAnimator liftable =
          ObjectAnimator.ofFloat(view, "elevation", elevation)
              .setDuration(150L);
      stateListAnimator.addState(new int[] {android.R.attr.enabled}, liftable);

      // Animate to 0dp elevation by default.
      ObjectAnimator notLiftable =
          ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0);
      // An empty state set matches any state, so it must be added last. Its zero duration sets 0
      // at once instead of animating.
      stateListAnimator.addState(new int[] {}, notLiftable);

      view.setStateListAnimator(stateListAnimator);
    }

    /**
     * Installs an animator only when the attribute has a value; otherwise the view keeps its
     * current state list animator.
     */
    public static void loadStateListAnimator(
        View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      Context context = view.getContext();
      int[] attributeArray = STATE_LIST_ANIMATOR_ATTRS;
      int[] textAppearanceAttrs = new int[0];

      // ThemeEnforcement checks the theme before the attributes are read.
      TypedArray a =
          ThemeEnforcement.obtainStyledAttributes(
          context, attrs, attributeArray, defStyleAttr, defStyleRes, textAppearanceAttrs);
      // Recycling in finally returns the TypedArray even when inflation throws.
      try {
        if (a.hasValue(0)) {
          view.setStateListAnimator(
              AnimatorInflater.loadStateListAnimator(
                  context, a.getResourceId(0, 0)));
        }
      } finally {
        a.recycle();
      }
    }
  }

  public AlarmUploadScheduler() {
  }
  public static final class Attrs {
    /**
     * Twelve attribute ids. The ID_ constants below take the values 0 through 11, the same range
     * as this array's indices.
     */
    public static final int[] ATTRS = new int[] {
            16842948,
            16842987,
            16842993,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130969092,
            2130969335,
            2130969391,
            2130969397
    };
    public static final int ID_2 = 2;

    public static final int ID_3 = 3;

    public static final int ID_8 = 8;

    public static final int ID_7 = 7;

    public static final int ID_4 = 4;

    public static final int ID_5 = 5;

    public static final int ID_6 = 6;

    public static final int ID_9 = 9;

    public static final int ID_11 = 11;

    public static final int ID_10 = 10;

    public static final int ID_1 = 1;

    public static final int ID_0 = 0;

  }

  /**
   * Shared Runnable whose run does nothing; the private constructor leaves INSTANCE as the only
   * instance.
   */
  public static final class NoOp implements Runnable {
    public static final NoOp INSTANCE = new NoOp();

    private NoOp() {
    }

    @Override
    public final void run() {
    }
  }
  /**
   * Interpolator instances created once when the class loads and shared through static fields.
   */
  public static final TimeInterpolator LINEAR = new LinearInterpolator();
  public static final TimeInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
  public static final TimeInterpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
  public static final TimeInterpolator ACCELERATE_DECELERATE = new android.view.animation.AccelerateDecelerateInterpolator();
  public static final TimeInterpolator DECELERATE = new android.view.animation.DecelerateInterpolator();
}
