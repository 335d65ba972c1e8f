/*
 * ConfigFlag subclass with a Long default; its convert hook maps raw stored values to Long.
 */
package common;

import android.util.Log;

final class LongFlag extends ConfigFlag {
    LongFlag(FlagFactory factory, String name, Long defaultValue, boolean option) {
        super(factory, name, defaultValue, true);
    }

    // Accepts Long values and numeric strings; anything else is logged and yields null.
    private final Long toLong(Object obj) {
        // Only Long passes through directly; an Integer is not widened and is logged as invalid.
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof String) {
            try {
                // Uses Long.parseLong, so "42" gives 42, while "4.2" or a number beyond the long
                // range fails and falls through to the error log.
                return Long.valueOf(Long.parseLong((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String name = super.getName();
        String value = String.valueOf(obj);
        // Capacity 25 covers "Invalid long value for " (23 chars) plus ": " (2).
        StringBuilder sb = new StringBuilder((String.valueOf(name).length() + 25) + String.valueOf(value).length());
        sb.append("Invalid long value for ");
        sb.append(name);
        sb.append(": ");
        sb.append(value);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }

    @Override
    final Object convert(Object obj) {
        return toLong(obj);
    }
}
