package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Whole days between a stored action time ("yyyy-MM-dd HH:mm:ss") and now, as the action history
 * buckets them (Last 30/60/90 Days).
 */
public final class DaysElapsedHelper {
    public static final DaysElapsedHelper instance = new DaysElapsedHelper();

    private DaysElapsedHelper() {
    }

    /** 0 for a time that does not parse. */
    public final long daysSince(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime);
            return (System.currentTimeMillis() - date.getTime()) / 86400000L;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
