package o;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the tracked-hit holders: each merges its set fields into another instance of its own
 * class, and prints its fields through stringify.
 */
public abstract class StringifyHelper {

    public abstract void mergeInto(StringifyHelper target);

    /** Prints a value at the top level: a map's entries stand without braces. */
    public static String stringify(Object value) {
        return stringify(value, 0);
    }

    /** Prints a map nested one level down, so its entries are wrapped in braces. */
    public static String stringify(Map map) {
        return stringify(map, 1);
    }

    /**
     * Empty strings, zeros and false print as "", and map entries whose value prints as "" are
     * left out. Map keys print in sorted order.
     */
    private static String stringify(Object value, int depth) {
        if (depth > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return TextUtils.isEmpty((String) value) ? "" : value.toString();
        }
        if (value instanceof Integer) {
            return ((Integer) value).intValue() == 0 ? "" : value.toString();
        }
        if (value instanceof Long) {
            return ((Long) value).longValue() == 0 ? "" : value.toString();
        }
        if (value instanceof Double) {
            return ((Double) value).doubleValue() == 0.0d ? "" : value.toString();
        }
        if (value instanceof Boolean) {
            return !((Boolean) value).booleanValue() ? "" : value.toString();
        }
        if (value instanceof List) {
            StringBuilder sb = new StringBuilder();
            if (depth > 0) {
                sb.append("[");
            }
            int start = sb.length();
            for (Object item : (List) value) {
                if (sb.length() > start) {
                    sb.append(", ");
                }
                sb.append(stringify(item, depth + 1));
            }
            if (depth > 0) {
                sb.append("]");
            }
            return sb.toString();
        }
        if (value instanceof Map) {
            StringBuilder sb = new StringBuilder();
            boolean opened = false;
            int start = 0;
            for (Map.Entry entry : (java.util.Set<Map.Entry>) new TreeMap((Map) value).entrySet()) {
                String printed = stringify(entry.getValue(), depth + 1);
                if (TextUtils.isEmpty(printed)) {
                    continue;
                }
                if (depth > 0 && !opened) {
                    sb.append("{");
                    opened = true;
                    start = sb.length();
                }
                if (sb.length() > start) {
                    sb.append(", ");
                }
                sb.append(entry.getKey()).append('=').append(printed);
            }
            if (opened) {
                sb.append("}");
            }
            return sb.toString();
        }
        return value.toString();
    }
}
