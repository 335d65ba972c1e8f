/*
 * Keeps one process-wide store over a private SharedPreferences file and allows at most one record
 * per key in each 86,400,000 ms window; tryRecordGlobal applies the same check to the fixed key
 * fire-global.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

class HeartBeatStore {
    private static HeartBeatStore instance;
    private final SharedPreferences prefs;

    private HeartBeatStore(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
    }

    /**
     * The first caller's context creates the single instance, and later contexts are ignored.
     * Locking on the class keeps two threads from each creating one.
     */
    static HeartBeatStore getInstance(Context context) {
        HeartBeatStore heartBeatStore;
        synchronized (HeartBeatStore.class) {
            if (instance == null) {
                instance = new HeartBeatStore(context);
            }
            heartBeatStore = instance;
        }
        return heartBeatStore;
    }

    // Stores the time for the key; returns false if it was already stored less than a day before.
    final boolean tryRecord(String key, long timestamp) {
        synchronized (this) {
            // Example: stored 1,000 and called with 50,000,000 gives a gap under the window, so
            // false is returned and the old value stays; called with 86,401,000 the gap equals the
            // window, so the value is replaced and true is returned. A timestamp earlier than the
            // stored one also gives false.
            if (!this.prefs.contains(key)) {
                this.prefs.edit().putLong(key, timestamp).apply();
            } else if (timestamp - this.prefs.getLong(key, -1) < 86400000) {
                return false;
            } else {
                this.prefs.edit().putLong(key, timestamp).apply();
            }
        }
        return true;
    }

    /**
     * Taking this monitor again is reentrant, because tryRecord locks the same object.
     */
    final boolean tryRecordGlobal(long timestamp) {
        boolean tryRecord;
        synchronized (this) {
            tryRecord = tryRecord("fire-global", timestamp);
        }
        return tryRecord;
    }
}
