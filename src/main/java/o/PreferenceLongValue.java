/*
 * Caches one long from shared preferences under a fixed key. The first get reads it, falling back
 * to the default, and later gets return the cached value.
 */
package o;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceLongValue {

    private long value;
    private boolean loaded;
    private final String key;
    private final long defaultValue;
    private final PreferencesSource preferences;

    public PreferenceLongValue(PreferencesSource preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // A null or empty key is rejected here, at construction.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!loaded) {
            loaded = true;
            value = preferences.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    public final void set(long value) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putLong(key, value);
        // apply writes asynchronously, so the field is updated too and get returns the new value
        // at once.
        editor.apply();
        this.value = value;
    }
}
