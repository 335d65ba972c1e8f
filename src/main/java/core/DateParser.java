package core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Parses and formats dates with a pattern (device locale and time zone).
 */
final class DateParser {
    static final DateParser instance = new DateParser();

    private DateParser() {
    }

    Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(text);
    }

    String format(Date date, String pattern) {
        return common.AppUtils.formatDate(date, pattern);
    }
}
