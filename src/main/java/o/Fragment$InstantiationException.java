/*
 * Content provider whose data operations do nothing: query, insert and getType return null, and
 * delete and update report zero rows. Its onCreate initializes LifecycleDispatcher and then
 * getView with the provider's context, and returns true to report that the provider loaded.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class Fragment$InstantiationException extends android.content.ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    // Used only to run initialization at application start.
    @Override
    public boolean onCreate() {
        // The platform attaches the context before calling onCreate, so both initializers receive
        // a non-null context.
        LifecycleDispatcher.initialize(getContext());
        getView.initialize(getContext());
        return true;
    }
}
