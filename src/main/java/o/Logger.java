/*
 * Writes log messages to the Android log and, when a sink is available, also passes warnings and
 * errors to that sink. The level methods map to the android.util.Log priorities 2 to 6. They all
 * lead into log, which formats the message and up to three arguments into one line only when the
 * tag is loggable at that level. The getters forward to the delegate given at construction, which
 * supplies the sink, the settings and the other services.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private final LogDelegate delegate;

    /**
     * Throws NullPointerException for a null delegate, so the getters can dereference it directly.
     */
    public Logger(LogDelegate logDelegate) {
        Preconditions.checkNotNull(logDelegate);
        this.delegate = logDelegate;
    }

    public final LogDelegate getDelegate() {
        return this.delegate;
    }

    public final Settings getSettings() {
        return this.getDelegate().getSettings();
    }

    protected final Context getContext() {
        return this.getDelegate().getContext();
    }

    public final LogSink getSink() {
        return this.getDelegate().getSink();
    }

    protected final ProcessChecker getProcessChecker() {
        return this.getDelegate().getProcessChecker();
    }

    protected final Tracker getTracker() {
        return this.getDelegate().getTracker();
    }

    public final Crypter getCrypter() {
        return this.getDelegate().getCrypter();
    }

    protected final Reporter getReporter() {
        return this.getDelegate().getReporter();
    }

    public final Receiver getReceiver() {
        return this.getDelegate().getReceiver();
    }

    protected final ParcelableBundleHolder getCache() {
        return this.getDelegate().getCache();
    }

    protected final Timer getTimer() {
        return this.getDelegate().getTimer();
    }

    public final void verbose(String message) {
        this.log(2, message, null, null, null);
    }

    public final void verbose(String message, Object obj0) {
        this.log(2, message, obj0, null, null);
    }

    public final void verbose(String message, Object obj0, Object obj1) {
        this.log(2, message, obj0, obj1, null);
    }

    public final void debug(String message) {
        this.log(3, message, null, null, null);
    }

    public final void debug(String message, Object obj0) {
        this.log(3, message, obj0, null, null);
    }

    public final void debug(String message, Object obj0, Object obj1) {
        this.log(3, message, obj0, obj1, null);
    }

    public final void debug(String message, Object obj0, Object obj1, Object obj2) {
        this.log(3, message, obj0, obj1, obj2);
    }

    public final void info(String message) {
        this.log(4, message, null, null, null);
    }

    public final void info(String message, Object obj) {
        this.log(4, message, obj, null, null);
    }

    public final void warn(String message) {
        this.log(5, message, null, null, null);
    }

    public final void warn(String message, Object obj0) {
        this.log(5, message, obj0, null, null);
    }

    public final void warn(String message, Object obj0, Object obj1) {
        this.log(5, message, obj0, obj1, null);
    }

    public final void warn(String message, Object obj0, Object obj1, Object obj2) {
        this.log(5, message, obj0, obj1, obj2);
    }

    public final void error(String message) {
        this.log(6, message, null, null, null);
    }

    public final void error(String message, Object obj0) {
        this.log(6, message, obj0, null, null);
    }

    public final void error(String message, Object obj0, Object obj1) {
        this.log(6, message, obj0, obj1, null);
    }

    /**
     * Checks the verbose priority for the shared tag without formatting anything.
     */
    public static boolean isVerboseLoggable() {
        return Log.isLoggable(LogTags.TAG.get(), 2);
    }

    /**
     * Gets the sink from the delegate through peekSink; when that returns null, only the Android
     * log is written.
     */
    private final void log(int level, String message, Object obj0, Object obj1, Object obj2) {
        final LogDelegate logDelegate = this.delegate;
        LogSink logSink = null;
        if (logDelegate != null) {
            logSink = logDelegate.peekSink();
        }
        if (logSink != null) {
            final String tag = LogTags.TAG.get();
            // The message is formatted only when the tag is loggable at this level, so a
            // suppressed message needs no string building.
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, format(message, obj0, obj1, obj2));
            }
            // Warnings and errors are also forwarded to the sink.
            if (level >= 5) {
                // The sink receives the raw message and arguments rather than the formatted text,
                // and gets them whether or not the tag is loggable.
                logSink.log(level, message, obj0, obj1, obj2);
            }
            return;
        }

        final String tag = LogTags.TAG.get();
        if (Log.isLoggable(tag, level)) {
            final String buffer = format(message, obj0, obj1, obj2);
            Log.println(level, tag, buffer);
        }
    }

    /**
     * Joins the message and the non-empty arguments, putting ": " after the message and ", "
     * between arguments. For example, format("Failed", "x", null, 42) gives "Failed: x, 42",
     * format(null, "a", "b", null) gives "a, b", and four nulls give an empty string.
     */
    protected static String format(String message, Object obj0, Object obj1, Object obj2) {
        if (message == null) {
            message = "";
        }

        final String string0 = stringify(obj0);
        final String string1 = stringify(obj1);
        final String string2 = stringify(obj2);

        StringBuilder stringBuilder = new StringBuilder();
        String glue = "";
        if (!TextUtils.isEmpty(message)) {
            stringBuilder.append(message);
            glue = ": ";
        }

        if (!TextUtils.isEmpty(string0)) {
            stringBuilder.append(glue);
            stringBuilder.append(string0);
            glue = ", ";
        }

        if (!TextUtils.isEmpty(string1)) {
            stringBuilder.append(glue);
            stringBuilder.append(string1);
            glue = ", ";
        }

        if (!TextUtils.isEmpty(string2)) {
            stringBuilder.append(glue);
            stringBuilder.append(string2);
        }

        return stringBuilder.toString();
    }

    /**
     * Turns null into an empty string so that format skips the argument; strings pass through
     * unchanged, and non-Boolean objects use their toString.
     */
    private static String stringify(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            return obj == Boolean.TRUE ? "true" : "false";
        }
        return obj instanceof Throwable ? obj.toString() : obj.toString();
    }
}
