/*
 * Loads key/value flag pairs from a content provider URI and caches them, with one shared instance
 * per URI. getInstance creates an instance and registers a content observer for its URI. getFlags
 * and getFlag query the provider on first use and keep the result in a volatile field, using
 * double-checked locking. invalidate clears that cache, calls ConfigFlag.invalidateAll and
 * notifies registered listeners, so the next read reloads. clearInstances unregisters every
 * observer and forgets all instances.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentFlags implements FlagLoader {
    /**
     * Keyed by URI and only touched while holding the ContentFlags class lock, in getInstance and
     * clearInstances.
     */
    private static final Map<Uri, ContentFlags> INSTANCES = new CompactMap();
    /**
     * Column order matters: loadMap reads index 0 as the key and index 1 as the value.
     */
    private static final String[] PROJECTION = {"key", "value"};
    /**
     * Null means not loaded yet or invalidated; volatile so the unlocked first read in getFlags
     * sees a map published under lock.
     */
    private volatile Map<String, String> cachedMap;
    private final ContentObserver observer = new FlagContentObserver(this, null);
    private final Object lock = new Object();
    private final List<FlagChangeListener> listeners = new ArrayList();
    private final ContentResolver resolver;
    private final Uri uri;

    private ContentFlags(ContentResolver contentResolver, Uri uri) {
        Intrinsics.checkNotNull(contentResolver);
        Intrinsics.checkNotNull(uri);
        this.resolver = contentResolver;
        this.uri = uri;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Returns the stored instance for uri, or creates and stores one. If the constructor throws
     * SecurityException while registering the observer, nothing is stored and null is returned, so
     * callers must handle null and a later call tries again.
     */
    public static ContentFlags getInstance(ContentResolver contentResolver, Uri uri) {
        ContentFlags contentFlags;
        synchronized (ContentFlags.class) {
            contentFlags = INSTANCES.get(uri);
            if (contentFlags == null) {
                try {
                    ContentFlags created = new ContentFlags(contentResolver, uri);
                    try {
                        INSTANCES.put(uri, created);
                        contentFlags = created;
                    } catch (SecurityException unused) {
                        contentFlags = created;
                    }
                } catch (SecurityException ignored) {
                }
            }
        }
        return contentFlags;
    }

    public final Map<String, String> getFlags() {
        Map<String, String> map = this.cachedMap;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedMap;
                if (map == null) {
                    map = loadMap();
                    this.cachedMap = map;
                }
            }
        }
        // A failed load stores null, so the cache stays empty and every later call queries the
        // provider again; meanwhile callers get an empty map.
        return map != null ? map : Collections.emptyMap();
    }

    /**
     * Clears the cache under lock before notifying listeners under the instance monitor, so a
     * listener that reads flags triggers a fresh load.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.cachedMap = null;
            ConfigFlag.invalidateAll();
        }
        synchronized (this) {
            for (FlagChangeListener listener : this.listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    private final Map<String, String> loadMap() {
        // Disk reads are allowed on this thread for the query, and the previous policy is restored
        // in the finally block even when loading fails.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            return SafeCalls.call(() -> {
                Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map<String, String> map;
                try {
                    int count = cursor.getCount();
                    // Returning early still closes the cursor, because the return runs through the
                    // finally block.
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Small result sets use the compact map, larger ones a HashMap.
                    if (count <= 256) {
                        map = new CompactMap<>(count);
                    } else {
                        // Sized to count with load factor 1.0, so all expected rows fit before
                        // HashMap would resize.
                        map = new HashMap<>(count, 1.0f);
                    }
                    // Duplicate keys keep the value from the last row read.
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return map;
            });
        } catch (SecurityException | SQLiteException | IllegalStateException unused) {
            // Returning null makes getFlags hand out an empty map for this call.
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    /**
     * Unregisters each observer before clearing, so dropped instances stop receiving change
     * callbacks.
     */
    static void clearInstances() {
        synchronized (ContentFlags.class) {
            for (ContentFlags contentFlags : INSTANCES.values()) {
                contentFlags.resolver.unregisterContentObserver(contentFlags.observer);
            }
            INSTANCES.clear();
        }
    }

    @Override
    public final Object getFlag(String str) {
        return getFlags().get(str);
    }
}
