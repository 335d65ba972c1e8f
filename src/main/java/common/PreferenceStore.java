/*
 * A static front over the SharedPreferences file named AppCenter, opened in mode 0 (private). init
 * must run before any getter or setter, or prefs is null and the call throws. Writes use apply, so
 * the in-memory value updates at once and the disk write happens later. When a key is missing, int
 * and long reads return 0, while the one-argument string and string-set reads return null.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore
{

    public PreferenceStore()
    {
    }

    public static boolean getBoolean(String s, boolean flag)
    {
        return prefs.getBoolean(s, flag);
    }

    public static int getInt(String s)
    {
        return prefs.getInt(s, 0);
    }

    public static long getLong(String s, long l)
    {
        return prefs.getLong(s, l);
    }

    public static String getString(String s, String s1)
    {
        return prefs.getString(s, s1);
    }

    /**
     * Only the first call takes effect; later calls, even with another context, keep the original
     * file.
     */
    public static void init(Context context)
    {
        // The lock makes concurrent first calls open the file once, but it covers only init.
        synchronized (PreferenceStore.class)
        {
            if (appContext == null)
            {
                appContext = context;
                prefs = context.getSharedPreferences("AppCenter", 0);
            }
        }
    }

    public static void putBoolean(String s, boolean flag)
    {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(s, flag);
        editor.apply();
    }

    public static void putInt(String s, int i)
    {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(s, i);
        editor.apply();
    }

    public static void putLong(String s, long l)
    {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(s, l);
        editor.apply();
    }

    public static void putString(String s, String s1)
    {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putString(s, s1);
        editor.apply();
    }

    /**
     * The caller's set is handed to the editor as given.
     */
    public static void putStringSet(String s, java.util.Set<String> set)
    {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(s, set);
        editor.apply();
    }

    public static void remove(String s)
    {
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.remove(s);
        editor.apply();
    }

    /**
     * Behaves the same as getInt, returning 0 for a missing key.
     */
    public static int getInteger(String s)
    {
        return prefs.getInt(s, 0);
    }

    public static long getLong(String s)
    {
        return prefs.getLong(s, 0L);
    }

    public static String getString(String s)
    {
        return prefs.getString(s, null);
    }

    public static java.util.Set<String> getStringSet(String s)
    {
        return prefs.getStringSet(s, null);
    }

    private static Context appContext;
    private static SharedPreferences prefs;
}
