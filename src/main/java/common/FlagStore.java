/*
 * Serves flag values from SharedPreferences, with one shared instance per preferences name.
 * getInstance opens the preferences, using device-protected storage for names prefixed
 * "direct_boot:", and registers a change listener. getFlag takes a snapshot of all entries with
 * getAll on first use and answers lookups from it. Any preference change drops the snapshot, calls
 * ConfigFlag.invalidateAll and notifies listeners, so the next getFlag reads again. clearInstances
 * unregisters the listeners and forgets the instances.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlagStore implements FlagLoader {
    private static final Map<String, FlagStore> INSTANCES = new CompactMap();
    /**
     * Null until the first getFlag or after a change; volatile for the unlocked read in getFlag.
     */
    private volatile Map<String, ?> cachedValues;
    // Drops the cached values and notifies listeners whenever the preferences change.
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        synchronized (this.lock) {
            this.cachedValues = null;
            ConfigFlag.invalidateAll();
        }
        synchronized (this) {
            for (FlagChangeListener changeListener : this.listeners) {
                changeListener.onFlagsChanged();
            }
        }
    };
    /**
     * Guards loading and clearing of cachedValues; listener notification uses the instance monitor
     * instead.
     */
    private final Object lock = new Object();
    private final List<FlagChangeListener> listeners = new ArrayList();
    private final SharedPreferences preferences;

    /**
     * Returns null while the user is locked, unless the name is a direct-boot one or direct boot
     * is unsupported. Otherwise returns the shared instance for the name, creating it on the first
     * call.
     */
    static FlagStore getInstance(Context context, String str) {
        // While the user is still locked only "direct_boot:" preferences can be read.
        if ((!DirectBoot.isSupported() || str.startsWith("direct_boot:")) || DirectBoot.isUserUnlocked(context)) {
            synchronized (FlagStore.class) {
                FlagStore flagStore = INSTANCES.get(str);
                if (flagStore == null) {
                    flagStore = new FlagStore(readPreferences(context, str));
                    INSTANCES.put(str, flagStore);
                }
                return flagStore;
            }
        }
        return null;
    }

    private static SharedPreferences readPreferences(Context context, String str) {
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            if (str.startsWith("direct_boot:")) {
                if (DirectBoot.isSupported()) {
                    context = context.createDeviceProtectedStorageContext();
                }
                // substring(12) strips the 12-character "direct_boot:" prefix, so
                // "direct_boot:flags" opens "flags"; without direct boot support it opens that
                // name in normal storage.
                return context.getSharedPreferences(str.substring(12), 0);
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
            return sharedPreferences;
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    private FlagStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public final Object getFlag(String str) {
        Map<String, ?> map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                if (map == null) {
                    // The policy is restored both on success and on a throw; the rethrow leaves
                    // the cache null, so the next call retries.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = this.preferences.getAll();
                        this.cachedValues = map;
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    } catch (Throwable throwable) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw throwable;
                    }
                }
            }
        }
        if (map != null) {
            return map.get(str);
        }
        return null;
    }

    static void clearInstances() {
        synchronized (FlagStore.class) {
            for (FlagStore flagStore : INSTANCES.values()) {
                // Unregistering first stops change callbacks into instances that getInstance can
                // no longer return.
                flagStore.preferences.unregisterOnSharedPreferenceChangeListener(flagStore.listener);
            }
            INSTANCES.clear();
        }
    }
}
