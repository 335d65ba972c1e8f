package common;

import android.net.Uri;

/**
 * Makes flags that read one source: a content provider URI (through ContentFlags) or a
 * SharedPreferences file (through FlagStore; a "direct_boot:" name opens device-protected storage).
 */
public final class FlagFactory {
    final Uri uri;
    final String preferencesName;

    public FlagFactory(Uri uri) {
        this.uri = uri;
        this.preferencesName = null;
    }

    public FlagFactory(String preferencesName) {
        this.uri = null;
        this.preferencesName = preferencesName;
    }

    public final ConfigFlag<Long> createFlag(String name, long defaultValue) {
        return new LongFlag(this, name, Long.valueOf(defaultValue), true);
    }

    public final ConfigFlag<Boolean> createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, Boolean.valueOf(defaultValue), true);
    }

    public final ConfigFlag<Double> createFlag(String name, double defaultValue) {
        return new DoubleFlag(this, name, Double.valueOf(defaultValue), true);
    }

    public final ConfigFlag<String> createFlag(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue, true);
    }
}
