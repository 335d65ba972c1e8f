package o;

import android.content.SharedPreferences;

/**
 * Gives the SharedPreferences a PreferenceLongValue reads and writes.
 */
public interface PreferencesSource {
    SharedPreferences getPreferences();
}
