/*
 * Provides the directory database, a SQLite file seeded by copying a prebuilt asset from database/
 * on first use. openDatabase checks for the file under the app's database path and, when it is
 * absent, creates the parent folder and calls copyDatabase before opening the file read-write
 * directly. onCreate and onUpgrade matter only when the framework helper itself opens the
 * database; both create the four tables with IF NOT EXISTS, so an upgrade adds missing tables but
 * never alters or drops existing ones.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DirectoryDatabaseHelper extends SQLiteOpenHelper {
    private static int counter = 1;
    private static String TAG = "HHDirectoryDBHandler";
    private static int index = 0;
    private Context context;
    /**
     * Both branches give the same name that the constructor passes to the superclass, so the asset
     * path, openDatabase and the helper all address one file.
     */
    private String databaseName = !GeneralUtils.isProdEnvironment()
            ? "db_prod_v6.sqlite".replace("prod", "prod") : "db_prod_v6.sqlite";

    public DirectoryDatabaseHelper(Context context2) {
        // Schema version 6; raising it makes the helper call onUpgrade, which only reruns
        // onCreate.
        super(context2, GeneralUtils.isProdEnvironment() ? "db_prod_v6.sqlite" : "db_prod_v6.sqlite".replace("prod", "prod"), null, 6);
        this.context = context2;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS Location(LocationId INTEGER NOT NULL,CategoryId INTEGER NOT NULL,Name TEXT NOT NULL,Description TEXT,Block TEXT,FloorNumber TEXT,UnitNumber TEXT,StreetName TEXT,BuildingName TEXT,PostalCode TEXT,TelephoneNumber TEXT,FaxNumber TEXT,OperatingHour TEXT,Longitude DOUBLE,Latitude DOUBLE,Website TEXT,Email TEXT,Region INTEGER,LocationTypes TEXT,SpcServices TEXT,OtherServices TEXT,GenMedicalStatus TEXT,SpcMedicalStatus TEXT,SpcMedicals TEXT,GenDentalStatus TEXT,SpcDentalStatus TEXT,SpcDentals TEXT,Programs TEXT,LicenseType TEXT,DentalServices TEXT,Open24H TEXT,IsDeleted INTEGER, PRIMARY KEY (LocationId ))");
            db.execSQL("CREATE TABLE IF NOT EXISTS DirectoryCategory(DirectoryCategoryId INTEGER NOT NULL,CategoryName TEXT NOT NULL,Description TEXT NOT NULL,IconName TEXT ,ParentId INTEGER,Type TEXT ,Version INTEGER,Action CHAR (1),Keywords TEXT,IsDeleted INTEGER,FriendlyName TEXT, PRIMARY KEY (DirectoryCategoryId))");
            db.execSQL("CREATE TABLE IF NOT EXISTS SyncVersion(CategoryVersionNo INTEGER,LocationVersionNo INTEGER,SchemaVersionNo INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS LocationCode(LocationCodeId INTEGER,Category TEXT,Code TEXT,Value TEXT,Sequence INTEGER,IsForDisplay INTEGER)");
        } catch (Exception e) {
            // The error is not rethrown, so creation ends with whatever tables were made before
            // the failing statement.
            e.getMessage();
            Dialogs.reportError();
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public final SQLiteDatabase openDatabase() throws SecurityException {
        File database = this.context.getDatabasePath(this.databaseName);
        // The asset is copied only when no file exists yet; an existing file, even an outdated
        // one, is opened as it is.
        if (!database.exists()) {
            try {
                new File(database.getParent()).mkdir();
                copyDatabase(database);
            } catch (Exception e) {
                // Folder or copy errors are only logged, and the open below is still attempted.
                String str = TAG;
                StringBuilder sb = new StringBuilder();
                sb.append(e.getMessage());
                sb.append("   ");
                sb.append(database.getParent());
                android.util.Log.e(str, sb.toString());
            }
        }
        // Flag 0 is OPEN_READWRITE without CREATE_IF_NECESSARY, and opening this way bypasses the
        // helper, so onCreate and onUpgrade do not run for this connection.
        return SQLiteDatabase.openDatabase(database.getPath(), null, 0);
    }

    private void copyDatabase(File file) {
        try {
            try {
                AssetManager assetManager = this.context.getAssets();
                // The asset must carry the same file name as the local database.
                String str = "database/" + this.databaseName;
                InputStream inputStream;
                try {
                    // The asset is opened through a class resolved at runtime and its "write" method
                    Object obj = ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0) + 23);
                    inputStream = (InputStream) ((Class) obj).getMethod("write", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, str});
                } catch (Throwable th) {
                    // Reflection wraps the callee's exception, so its cause is rethrown when
                    // present to surface the real error, such as an IOException for a missing
                    // asset; otherwise the reflective failure itself propagates.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // Both streams are closed even when a read or write fails, before the IOException
                // handler deletes the file.
                try (InputStream input = inputStream; OutputStream outputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 at end of stream; a zero count also ends the loop.
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                }
                int check = counter + 115;
                index = check % 128;
                if (check % 2 != 0) {
                    ((DirectoryDatabaseHelper) null).hashCode();
                }
                return;
            } catch (IOException e) {
                // Copy failures are reported, not thrown. Any partly written file is removed so a
                // later open copies the asset again.
                file.delete();
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
            }
            int check = counter + 45;
            index = check % 128;
            if (check % 2 != 0) {
                int i = 10 / 0;
            }
        } catch (Throwable th) {
            // Any remaining Throwable, checked or not, is rethrown unchanged without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    // Lets checked exceptions from the reflective call pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
