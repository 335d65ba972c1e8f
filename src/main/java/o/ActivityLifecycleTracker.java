/*
 * Takes activity resume and pause times on a worker thread and passes them to an engagement
 * tracker and a session counter; resume also drives a scheduled task callback. Both resume and
 * pause first create a main-looper handler if none exists yet. A stored backgrounded preference
 * links the two calls: with session tracking off, pause sets it to true and resume clears it when
 * the host is enabled. With session tracking on, a true value lets resume reach the engagement
 * tracker even when tracking is disabled.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleTracker extends TrackerComponent {
    Handler handler;
    protected final ScheduledTaskCallback taskCallback = new ScheduledTaskCallback(this);
    protected final EngagementTracker engagementTracker = new EngagementTracker(this);
    private final SessionCounter sessionCounter = new SessionCounter(this);

    ActivityLifecycleTracker(ComponentHost packageBuildCallBack) {
        super(packageBuildCallBack);
    }

    @Override
    protected final boolean requiresInitialization() {
        return false;
    }

    /**
     * Must run on the worker thread; the handler is created once, on first use, and bound to the
     * main looper.
     */
    private final void ensureHandler() {
        ensureWorkerThread();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper());
        }
    }

    final void onActivityResumed(long time) {
        ensureWorkerThread();
        ensureHandler();
        getLogger().debug().logWithValue("Activity resumed, time", Long.valueOf(time));
        // The call order depends on the flag: with session tracking on, engagement is recorded
        // before the session counter resumes; with it off, after.
        if (getConfig().isEnabled(Flags.SESSION_TRACKING)) {
            if (getConfig().isTrackingEnabled() || getPreferences().backgrounded.get()) {
                this.engagementTracker.onResumed(time);
            }
            this.sessionCounter.onResume();
        } else {
            this.sessionCounter.onResume();
            if (getConfig().isTrackingEnabled()) {
                this.engagementTracker.onResumed(time);
            }
        }
        ScheduledTaskCallback scheduledtaskcallback = this.taskCallback;
        scheduledtaskcallback.owner.ensureWorkerThread();
        // While the host is disabled nothing is scheduled, so the backgrounded flag keeps the
        // value the last pause left.
        if (scheduledtaskcallback.owner.host.isEnabled()) {
            if (!scheduledtaskcallback.owner.getConfig().isEnabled(Flags.SESSION_TRACKING)) {
                scheduledtaskcallback.owner.getPreferences().backgrounded.set(false);
            }
            scheduledtaskcallback.scheduleAt(scheduledtaskcallback.owner.getClock().now(), false);
        }
    }

    final void onActivityPaused(long time) {
        ensureWorkerThread();
        ensureHandler();
        getLogger().debug().logWithValue("Activity paused, time", Long.valueOf(time));
        this.sessionCounter.onPause(time);
        if (getConfig().isTrackingEnabled()) {
            this.engagementTracker.onPaused(time);
        }
        ScheduledTaskCallback scheduledtaskcallback = this.taskCallback;
        if (!scheduledtaskcallback.owner.getConfig().isEnabled(Flags.SESSION_TRACKING)) {
            scheduledtaskcallback.owner.getPreferences().backgrounded.set(true);
        }
    }

    public final boolean recordEngagement(boolean firstRun, boolean secondTry, long elapsedTime) {
        return this.engagementTracker.recordEngagement(firstRun, secondTry, elapsedTime);
    }

    final long elapsedSince(long startTime) {
        return this.engagementTracker.elapsedSince(startTime);
    }

    static void initHandler(ActivityLifecycleTracker tracker) {
        tracker.ensureHandler();
    }
}
