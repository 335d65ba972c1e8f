package o;

import android.os.PowerManager;

/**
 * Holds the wake lock that the reminder alarm receiver (FileSystemException) creates once and
 * acquires on every alarm.
 */
public final class ReminderAlarmWakeLockHolder {
    private ReminderAlarmWakeLockHolder() {
    }

    public static final class RemoteActionCompatParcelizer {
        public static PowerManager.WakeLock IconCompatParcelizer;

        private RemoteActionCompatParcelizer() {
        }
    }
}
