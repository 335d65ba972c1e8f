package o;

import android.util.Log;

/**
 * AppCenter's log settings: a message is written only when its level is at least
 * Config.logLevel.
 */
public final class AppCenterLog {
    private AppCenterLog() {
    }

    public static final class Config {
        /**
         * Log.ASSERT until changed, so AppCenter writes nothing below that level by default.
         */
        public static int logLevel = Log.ASSERT;

        private Config() {
        }
    }
}
