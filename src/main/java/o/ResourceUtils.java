package o;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
    public static String getStringResource(Context context, String name) {
        String value;
        try {
            // A missing name yields null rather than throwing.
            value = (new com.google.android.gms.common.internal.StringResourceValueReader(context)).getString(name);
        } catch (Resources.NotFoundException e) {
            value = null;
        }
        return value;
    }

    // Returns the entry of values that sits at the index of the first matching key.
    public static String findMatchingValue(String key, String[] keys, String[] values) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(keys);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(values);
        // Extra entries in the longer array are ignored; with 3 keys and 2 values, only the first
        // 2 keys are checked.
        int count = Math.min(keys.length, values.length);

        for (int i = 0; i < count; ++i) {
            String candidate = keys[i];
            if (key == null && candidate == null) {
                return values[i];
            }

            // A null key matches only a null entry.
            if (key == null) {
                continue;
            }

            if (key.equals(candidate)) {
                return values[i];
            }
        }

        return null;
    }

    /** The color of the given resource id in the context's theme (ContextCompat). */
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
