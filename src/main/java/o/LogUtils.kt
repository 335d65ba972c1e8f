package o

import android.util.Log

/**
 * Logging helpers shared by the app's classes, under the tag "HealthHub".
 */
class LogUtils {
    companion object {
        private const val TAG = "HealthHub"

        /** Writes a warning: the message, then the values it concerns. */
        @JvmStatic
        fun log(message: String, vararg values: Any?) {
            Log.w(TAG, message + ": " + values.joinToString(", "))
        }

        /** Writes an error with its stack trace. */
        @JvmStatic
        fun logError(e: Throwable) {
            Log.e(TAG, e.message, e)
        }
    }
}
