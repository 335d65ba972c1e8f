/*
 * Keeps one logger, created when the class loads, whose debug messages go to the Android log under
 * the tag ReportLog.
 */
package o;

import android.util.Log;

/**
 * The logger of the stored crash reports.
 */
public final class ReportLog {
    private static final String TAG = "ReportLog";
    private static final ReportLog INSTANCE = new ReportLog();

    private ReportLog() {
    }

    public static ReportLog get() {
        return INSTANCE;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }
}
