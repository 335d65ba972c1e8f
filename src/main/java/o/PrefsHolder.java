package o;

import android.content.SharedPreferences;

import com.google.android.gms.common.util.Clock;

/**
 * The shared preferences a SampleReservoir keeps its window in, with the clock that times the
 * window.
 */
final class PrefsHolder {
    final SharedPreferences preferences;
    private final Clock clock;

    PrefsHolder(SharedPreferences preferences, Clock clock) {
        this.preferences = preferences;
        this.clock = clock;
    }

    final Clock getClock() {
        return this.clock;
    }
}
