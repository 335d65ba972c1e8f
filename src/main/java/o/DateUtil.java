package o;

import java.util.Date;

/**
 * DateUtil is a name the first commit's callers use for members of Dialogs, common.AppUtils: each member here
 * delegates to the one it stands for.
 */
public final class DateUtil {
    private DateUtil() {
    }

    // Names the first commit's callers use; each delegates.
    public static long currentMillis() {
        return common.AppUtils.nextHalfHourMillis();
    }

    public static String formatDate(Date date) {
        return common.AppUtils.formatDate(date);
    }

    public static String formatDate(Date date, String str) {
        return common.AppUtils.formatDate(date, str);
    }

    public static void logError() {
        Dialogs.reportError();
    }
}
