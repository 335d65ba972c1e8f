/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ActiveAndroid {
    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        initialize(new Configuration.Builder(context).create(), false);
    }

    public static void initialize(Configuration configuration) {
        initialize(configuration, false);
    }

    /**
     * The loggingEnabled flag is ignored here, whereas ActiveAndroid turns its own logging on or
     * off with it before opening the cache.
     */
    public static void initialize(Configuration configuration, boolean loggingEnabled) {
        Cache.initialize(configuration);
    }

    public static void dispose() {
        Cache.dispose();
    }

    public static SQLiteDatabase getDatabase() {
        return Cache.openDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    public static void execSQL(String sql) {
        getDatabase().execSQL(sql);
    }
}
