/*
 * ConfigFlag subclass with a Double default; its convert hook turns raw stored values into Double.
 */
package common;

import android.util.Log;

final class DoubleFlag extends ConfigFlag {
    DoubleFlag(FlagFactory factory, String name, Double defaultValue, boolean option) {
        super(factory, name, defaultValue, true);
    }

    // Accepts Double, Float and numeric strings; anything else is logged and yields null.
    private final Double toDouble(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf((double) ((Float) obj).floatValue());
        }
        if (obj instanceof String) {
            try {
                // Parsing follows Double.parseDouble, so "1e3" gives 1000.0; text that fails to
                // parse falls through to the error log.
                return Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String name = super.getName();
        String value = String.valueOf(obj);
        // Capacity 27 covers the fixed text "Invalid double value for " (25 chars) plus ": " (2).
        StringBuilder sb = new StringBuilder((String.valueOf(name).length() + 27) + String.valueOf(value).length());
        sb.append("Invalid double value for ");
        sb.append(name);
        sb.append(": ");
        sb.append(value);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }

    @Override
    final Object convert(Object obj) {
        return toDouble(obj);
    }
}
