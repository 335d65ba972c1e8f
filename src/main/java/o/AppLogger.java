package o;

import android.util.Log;

/**
 * Logs a failure that the caller goes on from (e.g. opening the passcode screen), under the
 * calling class's name.
 */
public class AppLogger {
    public static final AppLogger sInstance = new AppLogger();

    public void logError(Class<?> cls, Exception e) {
        Log.e(cls.getSimpleName(), String.valueOf(e.getMessage()), e);
    }
}
