/*
 * Keeps one process-wide advertising ID up to date by polling a provider on a background thread.
 * getInstance builds the single instance once and starts its thread, and that thread's task runs
 * pollLoop. Each pass stores any non-null result and its time in volatile fields, wakes threads
 * waiting on the instance monitor, and then sleeps on pollLock for pollInterval. stop sets a flag
 * and interrupts the thread, so the loop exits at its next check.
 */
package o;

import android.content.Context;
import android.os.Process;

public final class AdvertisingIdPoller {
    private static AdvertisingIdPoller instance;
    private static Object LOCK = new Object();
    private final TimeSource settings;
    private volatile AdvertisingIdData.Info advertisingId;
    final Context appContext;
    private volatile long initialState;
    private volatile boolean stopped = false;
    private volatile long pollInterval = 900000;
    final private Object pollLock = new Object();
    private AdvertisingIdProvider provider = new DefaultAdvertisingIdProvider(this);
    private final Thread thread;
    private volatile long lastUpdate;
    private volatile long retryDelay = 30000;

    public static AdvertisingIdPoller getInstance(Context context) {
        // The outer null check skips locking once the instance exists. The inner check under LOCK
        // stops two threads from each building and starting a poller.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AdvertisingIdPoller(context);
                    instance.thread.start();
                }
            }
        }
        return instance;
    }

    private AdvertisingIdPoller(Context context) {
        this(context, null, TimeSources.holder.get());
    }

    private AdvertisingIdPoller(Context context, AdvertisingIdProvider clientProvider, TimeSource timeSource) {
        this.settings = timeSource;
        // Keeping the application context instead of the caller's context avoids holding a
        // short-lived context for the life of the singleton. A null context stays null.
        this.appContext = context != null ? context.getApplicationContext() : context;
        this.initialState = timeSource.currentTimeMillis();
        this.thread = new Thread(new PollerTask(this));
    }

    final void pollLoop() {

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            if (stopped) {
                break;
            }
            AdvertisingIdData.Info info = provider.fetchInfo();
            if (info != null) {
                // A null fetch leaves the previous info and lastUpdate unchanged, so readers keep
                // the last good value.
                this.advertisingId = info;
                this.lastUpdate = settings.currentTimeMillis();
                DebugLog.log("Obtained fresh AdvertisingId info from GmsCore.");
            }

            // Waiters on this poller are woken after every attempt, whether or not it returned
            // info.
            synchronized (this) {
                notifyAll();
            }
            try {
                synchronized (pollLock) {
                    // With the default 900000 ms, polls run every 15 minutes unless the wait is
                    // interrupted.
                    pollLock.wait(pollInterval);
                }
            } catch (InterruptedException e) {
                // An interrupt only ends the wait early. The loop then checks stopped, which lets
                // stop take effect without waiting out the interval.
                DebugLog.log(
                        "sleep interrupted in AdvertiserDataPoller thread; continuing");
            }
        }
    }

    public final void stop() {
        this.stopped = true;
        this.thread.interrupt();
    }
}
