/*
 * Wraps one named SharedPreferences file, opened with mode 0 (private), plus an editor for it, and
 * offers a string read that falls back to the default.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static PrefsHelper instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public PrefsHelper(Context context, String str) {
        this.prefs = context.getSharedPreferences(str, 0);
        this.editor = this.prefs.edit();
    }

    public final String getString(String str, String str2) {
        try {
            return this.prefs.getString(str, str2);
        } catch (Exception unused) {
            return str2;
        }
    }
}
