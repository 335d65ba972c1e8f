/* Stand-in for ActiveAndroid (not served by any registry): a small ORM on Android's SQLite, with only the members the app calls. */
package com.activeandroid.content;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Configuration;

/** Opens the database with the configuration of the subclass; rows are read by table name (the uri's last segment). */
public class ContentProvider extends android.content.ContentProvider {
    protected Configuration getConfiguration() {
        return new Configuration.Builder(getContext()).create();
    }

    @Override
    public boolean onCreate() {
        ActiveAndroid.initialize(getConfiguration());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/" + uri.getLastPathSegment();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return Cache.openDatabase().query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = Cache.openDatabase().insert(uri.getLastPathSegment(), null, values);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return Cache.openDatabase().delete(uri.getLastPathSegment(), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return Cache.openDatabase().update(uri.getLastPathSegment(), values, selection, selectionArgs);
    }
}
