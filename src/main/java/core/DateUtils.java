package core;

import java.util.Date;

/**
 * Date helpers for server dates: parse accepts the pattern or the server's
 * yyyy-MM-dd'T'HH:mm:ss form and gives null for an empty or unreadable date.
 */
final class DateUtils {
    private DateUtils() {
    }

    static Date parse(String text, String pattern) {
        return app.CommonUtils.parseDateWithFormat(text, pattern);
    }

    static String format(Date date, String pattern) {
        return common.AppUtils.formatDate(date, pattern);
    }
}
