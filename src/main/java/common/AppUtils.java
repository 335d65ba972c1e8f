/*
 * Static helpers shared across the app for log archiving, density-based image sizing, date string
 * conversion, passcode storage and hashing, numeric input checks, bitmap files, device info, an
 * SSL warning dialog, launcher badges and medication reminder scheduling. The passcode methods
 * share AccountStore.instance, creating it when it is still null, so setPasscode, getPasscode,
 * resetPasscode and hashPasscode all read and write the same store and the same salt. Most methods
 * that catch an exception call ErrorHandler.report, and if that throws they fall back either to
 * o.Dialogs.reportError or to calling ErrorHandler.report again until it returns.
 */
package common;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import o.AccountStore;
import o.DisclaimerDbHelper;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder;
import o.ErrorHandler;
import sg.gov.jallelin.healthhub.R;

public class AppUtils {
    private static int counter;
    private static int state;
    private static int step = 1;
    public static int CONSTANT_VALUE;
    public static String CONSTANT_TEXT;
    private static int position;

    // Zips the given files from the app's "Logs" directory into the file at the target path.
    public static void backupLogs(Context context, String[] strArr, String str) {
        // Resources close in reverse order, so the zip stream finishes and writes its central
        // directory before the file stream closes; leaving the zip stream unclosed would produce
        // an unreadable archive.
        try (OutputStream fileOutputStream = new FileOutputStream(str);
             ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream))) {
            // One 1024-byte buffer is reused for every entry; only the first read bytes of each
            // chunk are written.
            byte[] bArr = new byte[1024];
            for (String str2 : strArr) {
                // Each name is resolved under the app's private Logs directory, so callers pass
                // names relative to it.
                try (InputStream inputStream = new FileInputStream(context.getDir("Logs", 0).getCanonicalPath() + "/" + str2);
                     InputStream bufferedInputStream = new BufferedInputStream(inputStream, 1024)) {
                    // The entry keeps only the text after the last slash, for example
                    // "sub/app.log" becomes "app.log"; a name without a slash is kept whole, and
                    // two inputs with the same base name make ZipOutputStream throw on the
                    // duplicate entry.
                    zipOutputStream.putNextEntry(new ZipEntry(str2.substring(str2.lastIndexOf("/") + 1)));
                    while (true) {
                        int read = bufferedInputStream.read(bArr, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        zipOutputStream.write(bArr, 0, read);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing log file, skips all remaining files, and the archive
            // at the target path is left holding only the entries written so far.
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                reportFailure();
            }
        }
    }

    /**
     * Maps a content category to a base pixel size and turns it into a query string; any category
     * other than the four listed returns null.
     */
    public static String getImageSizeParam(Context context, String str) {
        String buildSizeQuery = (str.equals("A-Z") || str.equals("Articles")) ? buildSizeQuery(900, 375, context) : str.equals("Programs") ? buildSizeQuery(300, 300, context) : str.equals("Featured_Img") ? buildSizeQuery(900, 480, context) : str.equals("Quiz Time") ? buildSizeQuery(50, 50, context) : null;
        return buildSizeQuery;
    }

    // Builds the Width/Height query, scaling the given size by density / 3.
    private static String buildSizeQuery(int i, int i2, Context context) {
        float f = context.getResources().getDisplayMetrics().density;
        // Only densities of exactly 1.0, 1.5, 2.0 and 3.0 are scaled; for "Articles" (900x375) at
        // density 2.0 the result is 300*2 by 125*2, giving "?Width=600&Height=250", and at 1.5 it
        // is 450 by 187.5 rounded to 188; any other density, such as 2.625, returns the base size
        // unchanged.
        return f == 1.0f ? String.format("?Width=%1d&Height=%2d", Integer.valueOf(Math.round(i / 3.0f)), Integer.valueOf(Math.round(i2 / 3.0f)))
                : f == 1.5f ? String.format("?Width=%1d&Height=%2d", Long.valueOf(Math.round((i / 3.0f) * 1.5d)), Long.valueOf(Math.round((i2 / 3.0f) * 1.5d)))
                : f == 2.0f ? String.format("?Width=%1d&Height=%2d", Integer.valueOf(Math.round((i / 3.0f) * 2.0f)), Integer.valueOf(Math.round((i2 / 3.0f) * 2.0f)))
                : f == 3.0f ? String.format("?Width=%1d&Height=%2d", Long.valueOf(Math.round((i / 3.0f) * 3.0d)), Long.valueOf(Math.round((i2 / 3.0f) * 3.0d)))
                : String.format("?Width=%1d&Height=%2d", Integer.valueOf(Math.round((float) i)), Integer.valueOf(Math.round((float) i2)));
    }

    /**
     * Scales a size given for density 3 to density f by computing (f2 / 3) * f; densities 3.0 and
     * 0.75 return f2 unchanged, and only the fallback branch rounds, so f = 2.625 with f2 = 90
     * gives 30 * 2.625 = 78.75, rounded to 79.
     */
    private static float scaleDimension(float f, float f2) {
        double d = f;
        float round;
        if (d == 3.0d) {
            round = f2;
        } else if (d == 2.0d) {
            round = (f2 / 3.0f) * 2.0f;
        } else if (d == 1.5d) {
            round = (float) ((f2 / 3.0f) * 1.5d);
        } else if (f == 1.0f) {
            round = f2 / 3.0f;
        } else if (d == 0.75d) {
            round = f2;
        } else if (d == 4.0d) {
            round = (f2 / 3.0f) * 4.0f;
        } else {
            round = f2;
            try {
                round = Math.round((f2 / 3.0f) * f);
            } catch (Exception e) {
            }
        }
        return round;
    }

    /**
     * Parses str with pattern str2 and formats it with pattern str3, both in Locale.US so month
     * and day names do not depend on the device language; null or unparseable input returns "".
     */
    public static String convertDateFormat(String str, String str2, String str3) {
        DateFormat simpleDateFormat = new SimpleDateFormat(str2, Locale.US);
        DateFormat targetFormat = new SimpleDateFormat(str3, Locale.US);
        String str4 = "";
        if (str == null) {
            return str4;
        }
        try {
            return targetFormat.format(simpleDateFormat.parse(str));
        } catch (ParseException exception) {
            exception.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e) {
                e.getMessage();
                reportFailure();
            }
            return str4;
        }
    }

    /**
     * Returns what the store holds, which after setPasscode is the salted hash rather than the
     * typed passcode; a null stored value or any exception yields "".
     */
    public static String getPasscode(Context context) {
        String str = "";
        try {
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            String storedValue = AccountStore.instance.getPasscode(context);
            if (storedValue != null) {
                str = storedValue;
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorHandler.report();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
        return str;
    }

    /**
     * A non-empty passcode is stored as its salted SHA-256 hex, while "" is stored literally, so
     * passing "" clears the passcode; a null argument throws inside the try and is only reported.
     */
    public static void setPasscode(Context context, String str) {
        try {
            if (!str.equals("")) {
                String hashPasscode = hashPasscode(str, context);
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                AccountStore.instance.setPasscode(context, hashPasscode);
                return;
            }
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            AccountStore.instance.setPasscode(context, "");
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorHandler.report();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    // SHA-256 hex digest of the passcode followed by the stored salt.
    public static String hashPasscode(String str, Context context) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        // The salt comes from the store on every call, so a hash only matches a later one if the
        // salt stays the same between setting and checking the passcode.
        String salt = AccountStore.instance.getSalt(context);
        str = str + salt;
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.reset();
        instance.update(str.getBytes("UTF-8"));
        byte[] digest = instance.digest();
        String str2 = "";
        for (byte b : digest) {
            // Adding 256 forces a three-digit hex string and substring(1) drops the leading "1",
            // giving two digits with a leading zero: byte 0x0a gives 266 = "10a" and then "0a",
            // byte -1 gives 511 = "1ff" and then "ff"; the 32-byte digest becomes 64 characters.
            str2 = str2 + Integer.toString((b & 255) + 256, 16).substring(1);
        }
        return str2;
    }

    /**
     * A non-negative 130-bit random number written in base 32, so at most 26 characters (130 / 5),
     * fewer when its leading bits are zero.
     */
    public static String randomToken() {
        return new BigInteger(130, new SecureRandom()).toString(32);
    }

    /**
     * Reads a separate "PASSCODE" preferences file, not AccountStore; returns "" when the key is
     * absent or reading fails.
     */
    public static String getStoredPasscode(Context context) {
        String str = "";
        try {
            return context.getSharedPreferences("PASSCODE", 0).getString("PASSCODE_VALUE", str);
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorHandler.report();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            return str;
        }
    }

    /**
     * Writes str to the store exactly as given, with no hashing unlike setPasscode, then removes
     * the value that getStoredPasscode reads; commit() writes synchronously before returning.
     */
    public static void resetPasscode(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PASSCODE", 0);
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        AccountStore.instance.setPasscode(context, str);
        sharedPreferences.edit().remove("PASSCODE_VALUE").commit();
    }

    /**
     * Checks str2 against a pattern chosen by the measurement type str and, for "BMI", the unit
     * flag str3 ("H" or "W", either case); any other type or flag returns false.
     */
    public static boolean validateInput(String str, String str2, String str3) {
        // Blood glucose needs one or two integer digits and at most one decimal: "12.5" passes,
        // "123" and "1.25" fail.
        boolean z = str.equals("BG") && str2.matches("^[0-9]{1,2}(\\.\\d{1})?$");
        if (str.equals("BMI")) {
            // Height needs exactly one integer digit with up to two decimals, so "1.75" passes and
            // "175" fails; weight below allows up to three integer digits and one decimal, such as
            // "120.5".
            if (str3.equalsIgnoreCase("H") && str2.matches("^[0-9]{1}(\\.\\d{1,2})?$")) {
                z = true;
            }
            if (str3.equalsIgnoreCase("W") && str2.matches("^[0-9]{1,3}(\\.\\d{1})?$")) {
                z = true;
            }
        }
        // A dose is one to four integer digits with up to four decimals, or a bare fraction such
        // as ".5"; "12345" and "1.23456" fail.
        if (str.equals("Dose") && str2.matches("\\d[0-9]{0,3}+(\\.[0-9]{1,4})?|\\.\\d{1,4}")) {
            z = true;
        }
        return z;
    }

    /**
     * Returns the stored file name (str plus ".png"), or null if encoding or writing fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String str) {
        String str2 = str + ".png";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The image is encoded fully in memory at quality 100 before the file is opened, so a
            // failed encode leaves any existing file untouched.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Mode 0 is MODE_PRIVATE, which replaces any earlier file of the same name in the
            // app's files directory.
            try (OutputStream openFileOutput = context.openFileOutput(str2, 0)) {
                openFileOutput.write(byteArrayOutputStream.toByteArray());
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                reportFailure();
            }
            str2 = null;
        }
        return str2;
    }

    public static Bitmap loadBitmap(Context context, String str) {
        try (InputStream inputStream = context.openFileInput(str)) {
            // decodeStream returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorHandler.report();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            // A missing file gives no bitmap.
            return null;
        }
    }

    public static String formatDate(Date date) {
        // Uses the device's default locale, unlike convertDateFormat.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String formatDate(Date date, String str) {
        return new SimpleDateFormat(str).format(date);
    }

    /**
     * Expects str in the "yyyy-MM-dd'T'HH:mm:ss" form and reformats it with pattern str2; null or
     * empty input gives "".
     */
    public static String reformatDate(String str, String str2) {
        String str3 = "";
        if (TextUtils.isEmpty(str)) {
            return str3;
        }
        try {
            return new SimpleDateFormat(str2).format(app.CommonUtils.parseDateWithFormat(str, "yyyy-MM-dd'T'HH:mm:ss"));
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorHandler.report();
            } catch (Exception e2) {
                e2.getMessage();
                reportFailure();
            }
        }
        // On a parse or format failure the input is returned unchanged rather than "", unlike
        // convertDateFormat.
        return str;
    }

    /**
     * Pads with a single "0" for any value below 10, so 7 gives "07" and 12 gives "12".
     */
    public static String twoDigit(int i) {
        if (i >= 10) {
            return String.valueOf(i);
        }
        return "0" + String.valueOf(i);
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    /**
     * Builds the device payload from the Android ID and the Build fields; the ID is read the same
     * way as in getAndroidId.
     */
    public static JsonObject getDeviceInfo(Context context) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("DeviceId", Settings.Secure.getString(context.getContentResolver(), "android_id"));
        requestParams.addProperty("Platform", "Android");
        requestParams.addProperty("DeviceManufacturer", Build.MANUFACTURER);
        requestParams.addProperty("DeviceModel", Build.MODEL);
        requestParams.addProperty("DeviceOsVersion", Build.VERSION.RELEASE);
        return requestParams;
    }

    // Hides the page and asks about the SSL error; either answer cancels the load.
    public static void showSslErrorDialog(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        // Visibility 4 is View.INVISIBLE; the "Yes" handler sets it back to 0 (VISIBLE), while
        // "No" leaves the page hidden.
        webView.setVisibility(4);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(builder.getContext().getText(R.string.ssl_error_message));
        DialogInterface.OnClickListener onProceed = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                webView.setVisibility(0);
                sslErrorHandler.cancel();
            }
        };
        builder.setPositiveButton("Yes", onProceed);
        DialogInterface.OnClickListener onCancel = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                sslErrorHandler.cancel();
            }
        };
        builder.setNegativeButton("No", onCancel);
        builder.create().show();
    }

    /**
     * Shorthand for the three-argument form with the flag set to true.
     */
    public static String translate(Context context, String str) {
        return DisclaimerDbHelper.getDisclaimer(context, str, true);
    }

    public static String translate(Context context, String str, Boolean bool) {
        return DisclaimerDbHelper.getDisclaimer(context, str, bool);
    }

    public static Spanned fromHtml(Context context, String str) {
        // From API 24 the two-argument Html.fromHtml is used with flags 0 (legacy mode); older
        // versions only have the one-argument form, and both render the same looked-up text.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(DisclaimerDbHelper.getDisclaimer(context, str, true), 0);
        }
        return Html.fromHtml(DisclaimerDbHelper.getDisclaimer(context, str, true));
    }

    /**
     * Goes through every reminder the query returns: type 3 is only logged, type 2 gets an
     * end-date notification, type 1 gets its days set and then its daily or weekly notifications
     * scheduled, and any other type is skipped.
     */
    public static void scheduleReminders(Context context) {
        List reminders = o.ReminderSyncTask.queryReminders(context);
        Iterator it = reminders.iterator();
        while (it.hasNext()) {
            HHPMLReminder reminder = (HHPMLReminder) it.next();
            if (reminder.ReminderType == 3) {
                StringBuilder stringBuilder = new StringBuilder("KCS===ADHOC  Reminder  Enter  ========alertType=");
                stringBuilder.append(reminder.ReminderType);
                stringBuilder.append("=id=");
                stringBuilder.append(reminder.getId());
                stringBuilder.append("==code=time===");
                stringBuilder.append(reminder.AlertTime);
                stringBuilder.append("Alert Day of week is ===");
                stringBuilder.append(reminder.AlertDay);
                System.out.println(stringBuilder.toString());
            } else {
                if (reminder.ReminderType == 2) {
                    reminder.alarmNotificationForEndDate(context, reminder.getId().intValue());
                } else if (reminder.ReminderType == 1) {
                    int i = 0;
                    // AlertDay -1 means every day; otherwise 0..6 picks one day starting from Sunday
                    if (reminder.AlertDay == -1) {
                        // The all-days list starts on Monday, while the single-day table below
                        // starts on Sunday, so AlertDay 0 means Sunday and 6 means Saturday.
                        String[] split = "MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY".split(",");
                        List linkedList = new LinkedList();
                        int length = split.length;
                        int i2 = 0;
                        while (i2 < length) {
                            linkedList.add(HHPMLReminder.Day.valueOf(split[i2]));
                            i2++;
                        }
                        reminder.setDays((HHPMLReminder.Day[]) linkedList.toArray(new HHPMLReminder.Day[linkedList.size()]));
                    } else {
                        // At most one index can match; an AlertDay outside -1..6 sets no days, and
                        // scheduling then uses whatever days the reminder already had.
                        while (i < 7) {
                            if (reminder.AlertDay == i) {
                                List daysList = new LinkedList();
                                daysList.add(HHPMLReminder.Day.valueOf(new String[]{"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"}[i]));
                                reminder.setDays((HHPMLReminder.Day[]) daysList.toArray(new HHPMLReminder.Day[daysList.size()]));
                            }
                            i++;
                        }
                    }
                    StringBuilder stringBuilder2 = new StringBuilder("KCS===service  started for  creation of reminder ==size=");
                    stringBuilder2.append(reminders.size());
                    stringBuilder2.append("alertType=");
                    stringBuilder2.append(reminder.ReminderType);
                    stringBuilder2.append("=id=");
                    stringBuilder2.append(reminder.getId());
                    stringBuilder2.append("==code=time===");
                    System.out.println(stringBuilder2.toString());
                    // Runs after setDays so the notifications use the days chosen above.
                    reminder.scheduleAllDailyWeeklyNotifications(context, reminder.getId().intValue());
                }
            }
        }
    }

    // Sends the launcher badge count broadcast for this app's launcher activity.
    public static void updateBadge(Context context, int i) {
        // Looks through launcher activities for the first one belonging to this package and uses
        // its class name in the broadcast; if none is found nothing is sent.
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        List queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        Iterator it = queryIntentActivities.iterator();
        String str = null;
        while (true) {
            if (it.hasNext()) {
                ResolveInfo resolveInfo = (ResolveInfo) it.next();
                if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                    str = resolveInfo.activityInfo.name;
                    break;
                }
            } else {
                break;
            }
        }
        if (str != null) {
            Intent intent2 = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent2.putExtra("badge_count", i);
            intent2.putExtra("badge_count_package_name", context.getPackageName());
            intent2.putExtra("badge_count_class_name", str);
            context.sendBroadcast(intent2);
        }
    }

    // True while this app's own process runs at foreground importance.
    public static boolean isAppInForeground(Context context) {
        // getRunningAppProcesses may return null, which is treated as not in the foreground, as is
        // finding no entry for this process.
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * Calendar field 12 is MINUTE; at 10:17:45 it adds 30 - 17 = 13 minutes, giving 10:30:45, and
     * at :00 or :30 it adds a full 30 minutes; seconds and milliseconds are kept, not cleared.
     */
    public static long nextHalfHourMillis() {
        Calendar instance = Calendar.getInstance();
        long j = 30 - (instance.get(12) % 30);
        return instance.getTimeInMillis() + (j * 60000);
    }

    // Names the callers use for the no-argument error note (o.Dialogs.reportError).
    public static void log() {
        // Public entry point with the same effect as the private reportFailure used by the catch
        // blocks above.
        o.Dialogs.reportError();
    }

    private static void reportFailure() {
        o.Dialogs.reportError();
    }

    // Names the first commit's callers use; each delegates.
    public static void handleException() {
        o.ExceptionHandler.onException();
    }

    /**
     * Delegates to app.AppUtils, so callers of either class get the same result.
     */
    public static boolean isNetworkAvailable(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }

    /**
     * Delegates to CommonFunctions.getLauncherBitmap for the launcher icon bitmap.
     */
    public static Bitmap getLargeIcon(Context context) {
        return CommonFunctions.getLauncherBitmap(context);
    }
}
