/*
 * Boolean flag type: ConfigFlag.get passes each raw value its loader returns through convert,
 * which here maps Boolean objects and the Gservices true or false strings to a Boolean.
 */
package common;

import android.util.Log;

import o.GservicesCache;

final class BooleanFlag extends ConfigFlag {
    BooleanFlag(FlagFactory factory, String name, Boolean defaultValue, boolean option) {
        super(factory, name, defaultValue, true);
    }

    // Accepts Boolean values and the Gservices true/false strings; anything else is logged and
    // yields null.
    private final Boolean toBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String text = (String) obj;
            // The true pattern is tried first, so text that matched both patterns would read as
            // true.
            if (GservicesCache.TRUE_PATTERN.matcher(text).matches()) {
                return Boolean.TRUE;
            }
            if (GservicesCache.FALSE_PATTERN.matcher(text).matches()) {
                return Boolean.FALSE;
            }
        }
        Log.e("PhenotypeFlag", "Invalid boolean value for " + super.getName() + ": " + obj);
        return null;
    }

    @Override
    final Object convert(Object obj) {
        return toBoolean(obj);
    }
}
