/*
 * Keeps one randomly chosen string out of all strings added during a time window, along with a
 * count of how many were added. It stores everything in SharedPreferences under the prefix with
 * the suffixes ":start", ":count" and ":value". add counts each string and uses reservoir sampling
 * to decide whether it replaces the stored value. sample hands the result out once the window has
 * passed and resets the state after reading it.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.UUID;

public final class SampleReservoir {
    private final PrefsHolder holder;
    private final String prefix;
    private final long window;

    SampleReservoir(PrefsHolder holder2, String prefix2, long window2) {
        Preconditions.checkNotEmpty(prefix2);
        Preconditions.checkArgument(window2 > 0);
        this.holder = holder2;
        this.prefix = prefix2;
        this.window = window2;
    }

    public final void add(String raw) {
        // A zero start means no window is open yet, so one is opened at the current time before
        // counting.
        if (startTime() == 0) {
            reset();
        }
        if (raw == null) {
            raw = "";
        }
        synchronized (this) {
            long count = this.holder.preferences.getLong(countKey(), 0);
            if (count <= 0) {
                SharedPreferences.Editor editor = this.holder.preferences.edit();
                editor.putString(valueKey(), raw);
                editor.putLong(countKey(), 1);
                editor.apply();
                return;
            }
            // Reservoir sampling: the new value replaces the stored one with probability 1 / (count + 1).
            boolean doRaw = ((UUID.randomUUID().getLeastSignificantBits() & Long.MAX_VALUE) < Long.MAX_VALUE / (1 + count));
            SharedPreferences.Editor editor2 = this.holder.preferences.edit();
            if (doRaw) {
                editor2.putString(valueKey(), raw);
            }
            editor2.putLong(countKey(), count + 1);
            editor2.apply();
        }
    }

    public final Pair<String, Long> sample() {
        String raw;
        long delta;
        long start = startTime();
        if (start == 0) {
            delta = 0;
        } else {
            // Math.abs makes a clock that moved backwards still count as elapsed time.
            delta = Math.abs(start - this.holder.getClock().currentTimeMillis());
        }
        // Suppose the window is 1000 ms. A delta of 500 returns null and leaves the data in place.
        // A delta of 1500 returns the sample, and a delta of 2500 exceeds twice the window and
        // discards the data.
        if (delta < this.window) {
            return null;
        }
        if (delta > this.window << 1) {
            reset();
            return null;
        }
        raw = this.holder.preferences.getString(valueKey(), null);
        long count = this.holder.preferences.getLong(countKey(), 0);
        // Resetting after each read means a sample is returned at most once per window.
        reset();
        if (raw != null && count > 0) {
            return new Pair<>(raw, Long.valueOf(count));
        }
        return null;
    }

    private final long startTime() {
        return this.holder.preferences.getLong(startKey(), 0);
    }

    private final String startKey() {
        return String.valueOf(this.prefix).concat(":start");
    }

    private final String countKey() {
        return String.valueOf(this.prefix).concat(":count");
    }

    private final String valueKey() {
        return String.valueOf(this.prefix).concat(":value");
    }

    private final void reset() {
        long now = this.holder.getClock().currentTimeMillis();
        SharedPreferences.Editor editor = this.holder.preferences.edit();
        editor.remove(countKey());
        editor.remove(valueKey());
        editor.putLong(startKey(), now);
        // commit writes the preferences synchronously, so the new start time is stored before this
        // method returns.
        editor.commit();
    }
}
