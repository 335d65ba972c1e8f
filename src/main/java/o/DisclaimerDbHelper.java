/*
 * Stores disclaimer texts in a local SQLite table keyed by Key and Module, and reads them back by
 * key. Each static call builds its own helper and closes the database when it is done, so no
 * connection is held between calls; the private constructor keeps every instance inside these
 * calls. saveDisclaimers upserts a batch in one transaction, and getDisclaimer returns the stored
 * text, optionally wrapped in a styled HTML span, or an empty string when nothing usable is found.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;

public final class DisclaimerDbHelper extends SQLiteOpenHelper {
    private DisclaimerDbHelper(final Context context) {
        super(context, "hh_disclaimer_db.sqlite", null, 1);
    }

    @Override
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        try {
            // The composite primary key allows one row per Key and Module pair; IF NOT EXISTS
            // leaves an existing table and its rows untouched when this runs again.
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS DisclaimerText(Key TEXT NOT NULL,Module TEXT,Value TEXT,IsDeleted INTEGER,PRIMARY KEY (Key,Module))");
        }
        catch (Exception ex) {
            // Errors from execSQL are logged through AppUtils.logError and do not propagate to the
            // caller.
            ex.getMessage();
            AppUtils.logError();
        }
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int n, final int n2) {
        // Reusing onCreate leaves an existing table as it is, so an upgrade keeps the current
        // schema and data.
        this.onCreate(sqLiteDatabase);
    }

    public static String getDisclaimer(final Context context, final String key, final boolean asHtml) {
        final String empty = "";
        // A null context or an empty key skips the database entirely and returns the empty string.
        if (context != null && !TextUtils.isEmpty((CharSequence)key)) {
            final DisclaimerDbHelper helper = new DisclaimerDbHelper(context);
            Cursor query = null;
            try {
                // Rows are filtered by Key only, not by Module, so when several modules share a
                // key the first matching row the cursor yields decides the result.
                query = helper.getWritableDatabase().query("DisclaimerText", new String[] { "Key", "Value" }, "Key = ?", new String[] { key }, null, null, (String)null);
                String rowKey;
                String value;
                // Walks the cursor until a row's Key matches case-insensitively; if the cursor
                // runs out first, the value becomes the empty string.
                do {
                    if (!query.moveToNext()) {
                        value = "";
                        break;
                    }
                    rowKey = query.getString(query.getColumnIndexOrThrow("Key"));
                    value = query.getString(query.getColumnIndexOrThrow("Value"));
                } while (!key.equalsIgnoreCase(rowKey));
                query.close();
                // Example: value Hi with asHtml true returns the styled span opening tag, then Hi,
                // then the closing span; an empty value is returned without wrapping.
                if (asHtml && !TextUtils.isEmpty((CharSequence)value)) {
                    final StringBuilder obj = new StringBuilder("<span style=\"font-family:OpenSans; font-size:13; color:#646464\">");
                    obj.append(value);
                    obj.append("</span>");
                    return obj.toString();
                }
                return value;
            }
            catch (Exception ex) {
                // any failure yields the empty string
            }
            finally {
                if (query != null) {
                    query.close();
                }
                helper.close();
            }
        }
        return empty;
    }

    public static void saveDisclaimers(final Context context, final ArrayList<DisclaimerItem> list) {
        // An empty list returns before any database is opened; a null list throws here.
        if (list.size() == 0) {
            return;
        }
        final SQLiteDatabase writableDatabase = new DisclaimerDbHelper(context).getWritableDatabase();
        try {
            // All items are written in one transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every item of the
            // batch.
            writableDatabase.beginTransaction();
            for (final DisclaimerItem disclaimerItem : list) {
                final ContentValues contentValues = new ContentValues();
                contentValues.put("Key", disclaimerItem.key);
                contentValues.put("Module", disclaimerItem.module);
                contentValues.put("Value", disclaimerItem.value);
                contentValues.put("IsDeleted", (Integer)0);
                // The update matches rows by Key alone, so an existing row for that key gets its
                // Module, Value and IsDeleted overwritten; the insert runs only when no row was
                // updated.
                if (writableDatabase.update("DisclaimerText", contentValues, "Key = ?", new String[] { disclaimerItem.key }) <= 0) {
                    writableDatabase.insert("DisclaimerText", (String)null, contentValues);
                }
            }
            writableDatabase.setTransactionSuccessful();
        }
        catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
        finally {
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
    }
}
