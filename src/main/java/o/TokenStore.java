package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The session's tokens (ACCESS_TOKEN, ID_TOKEN, ...) in memory, and the sign-in flags kept in the
 * "Session" preferences. {@code values} and {@code tokens} are one map under the two names its
 * callers use.
 */
public class TokenStore {
    public static TokenStore instance;

    public final Map<String, String> values = new HashMap<>();
    public final Map<String, String> tokens = values;

    public static TokenStore getInstance() {
        if (instance == null) {
            instance = new TokenStore();
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Session", Context.MODE_PRIVATE);
    }

    public String getValue(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public void setValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }
}
