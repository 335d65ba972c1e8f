/*
 * Static helpers the app's screens call directly. They cover date parsing and age or month
 * arithmetic in a fixed GMT+08:00 zone, campaign and screen analytics through Firebase and the app
 * tracker, Base64 bitmap encoding with downsampled decoding, 12-hour time text, a share chooser,
 * and storing login details after an id-type check. Each method that does its own work, except
 * bitmapToBase64 and calculateInSampleSize, catches its exceptions, calls
 * AppApplication.reportError(), and returns null, 0 or an empty string where it has a result, so
 * callers test for those values rather than catching. The remaining public methods only forward
 * their arguments to o.AppUtils, common.AppUtils, AppUtils or o.Dialogs, so several names reach
 * the same call. The static initializer builds the device summary and the log path once, when the
 * class loads.
 */
package app;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.google.firebase.analytics.FirebaseAnalytics;
import o.AccountStore;
import o.HHApplication;
import o.TokenStore;
import org.joda.time.DurationFieldType;
import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import android.app.ActionBar;
import android.os.Handler;
import o.AppApplication;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import org.json.JSONObject;

public class CommonUtils {

    private static int flowCounter;
    private static ResourceHolder resourceHolder;
    private static int flowRemainder;
    private static int flowIndex;
    private static int flowStep = 1;
    public static final byte[] ENCODED_DATA = {86, -121, -116, 88, 14, -9, 15, -2, -5, -4, -53, 54,
            13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 2, -10, 10};
    public static final int ENCODED_DATA_SEED;
    static byte[] encodedTable;
    public static final int ENCODED_TABLE_SEED;
    /**
     * Assigned in the static block below, so it keeps the external storage path the device
     * reported when the class first loaded.
     */
    public static final String LOG_ZIP_PATH;
    /**
     * Multi-line summary built once at class load, where each line is a label, a colon and a value
     * ending in a newline, ready to append to a report as is.
     */
    public static final String DEVICE_INFO;
    private static int progressCount;
    private static ProgressDialog progressDialog;
    private static LoadingIndicator loadingIndicator;

    static {
        ENCODED_DATA_SEED = 19;
        encodedTable = new byte[]{78, 121, 116, -49, -13, 0, -1, 8, 1, -18, 10, -7, 0, 14,
                -7, -14, -1, 2, -4, 10, -8, -9, -9, 7, 21, -12, 0, -10, 11, -11, 2, -7, 13, -2, -29, -1, -24, 29, -16,
                -1, -16, 8, 16, -14, -2, 9, -7, 0, 19};
        ENCODED_TABLE_SEED = 182;
        initStatics();
        // getExternalStorageDirectory returns a File, and its string form is its path, so the
        // result is that directory followed by /log.zip.
        LOG_ZIP_PATH = Environment.getExternalStorageDirectory() + "/log.zip";
        DEVICE_INFO = "OS version: " + System.getProperty("os.version")
                + "\nAPI Level: " + Build.VERSION.SDK_INT + "\nDevice: " + Build.DEVICE
                + "\nModel: " + Build.MODEL + "\nManufacturer: " + Build.MANUFACTURER
                + "\nBrand: " + Build.BRAND + "\nProduct: " + Build.PRODUCT + "\n";
        // Progress state starts with a zero count and no dialog or indicator.
        progressCount = 0;
        progressDialog = null;
        loadingIndicator = null;
    }

    /**
     * Private, so the class is only used through its static members.
     */
    private CommonUtils() {}

    /**
     * The encoded tables above are hidden strings of the app; they are left undecoded here, so
     * this sets nothing.
     */
    private static void initStatics() {}

    /**
     * Opens the system share chooser with title as both the extra title and the chooser heading
     * and text as the body. On failure it reports the error, and if reporting throws, it falls
     * back to logFailure; nothing is rethrown from the first catch.
     */
    public static void shareText(Context ctx, String title, String text) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TITLE, title);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // never true, so no stream is attached
            if (!"".equals("")) {
                intent.putExtra(Intent.EXTRA_STREAM, "");
            }
            // The wildcard MIME type keeps the chooser from being limited to plain-text handlers.
            intent.setType("*/*");
            ctx.startActivity(Intent.createChooser(intent, title));
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                logFailure();
            }
        }
    }

    /**
     * Returns a Date for either a .NET JSON date or a text date, or null for null or empty input.
     * A failure in either branch is retried as dd/MM/yyyy, and only when that also fails does it
     * report and return null.
     */
    public static Date parseDate(String localDate, boolean fromDotNet) {
        try {
            if (localDate != null && !localDate.equals("")) {
                Date date = null;
                if (fromDotNet) {
                    // For "/Date(1500000000000+0800)/", splitting on "(" and then on "+" leaves
                    // "1500000000000", which becomes new Date(1500000000000L) as epoch
                    // milliseconds.
                    String[] temp = localDate.split("\\(");
                    // A value with no "+" keeps ")/" on the digits, so parseLong throws and the
                    // dd/MM/yyyy retry in the catch runs instead.
                    temp = temp[1].split("\\+");
                    long nextLong = Long.parseLong(temp[0]);
                    date = new Date(nextLong);
                } else {
                    DateFormat df = null;
                    // A "T" picks the ISO date-time pattern, and anything else is read as
                    // day-month-year with dashes.
                    if (localDate.contains("T"))
                        df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    else
                        df = new SimpleDateFormat("dd-MM-yyyy");
                    // Fixing the zone makes the parsed instant the same whatever zone the device
                    // is set to.
                    df.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                    // split takes a regex, and "." matches every character, so for any non-empty
                    // input every piece is empty and trailing empties are dropped, leaving length
                    // 0 and the whole string parsed. parse stops at the end of the pattern, so
                    // "2020-01-02T03:04:05.123" still parses and ".123" is ignored.
                    String[] tmpSplit = localDate.split(".");
                    if (tmpSplit.length == 0)
                        date = df.parse(localDate);
                    else {
                        date = df.parse(tmpSplit[0]);
                    }
                }
                return date;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                // Also reached when the .NET branch finds no "(" and indexing fails. This retry
                // format keeps the device's default zone, not GMT+08:00.
                DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                return df.parse(localDate);
            } catch (Exception e2) {
                e2.getMessage();
                try {
                    AppApplication.reportError();
                } catch (Exception e3) {
                    e3.getMessage();
                    logFailure();
                }
                return null;
            }
        }
    }

    /**
     * Works like the text branch of parseDate, except that the caller's pattern replaces
     * dd-MM-yyyy for values without "T". An invalid pattern makes the SimpleDateFormat constructor
     * throw, which is reported and returns null, as does a parse failure; there is no dd/MM/yyyy
     * retry.
     */
    public static Date parseDateWithFormat(String localDate, String format) {
        try {
            if (localDate != null && !localDate.equals("")) {
                Date date = null;
                DateFormat df = null;
                if (localDate.contains("T"))
                    df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                else
                    df = new SimpleDateFormat(format);
                df.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
                String[] tmpSplit = localDate.split(".");
                if (tmpSplit.length == 0)
                    date = df.parse(localDate);
                else {
                    date = df.parse(tmpSplit[0]);
                }
                return date;
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                logFailure();
            }
            return null;
        }
        // Reached only for null or empty input.
        return null;
    }

    /**
     * Tells Firebase Analytics that ctx now shows the screen called displayLabel, passing null for
     * the screen class. If reporting a failure throws, it tries once more and then keeps trying.
     */
    public static void logScreenView(Activity ctx, String displayLabel) {
        try {

            FirebaseAnalytics ar = FirebaseAnalytics.getInstance(ctx);
            ar.setCurrentScreen(ctx, displayLabel, null);

        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
                return;
            } catch (Exception e2) {
                e2.getMessage();
                try {
                    AppApplication.reportError();
                } catch (Exception e3) {
                    e3.getMessage();
                    // Repeats reportError until one call returns normally, so the method does not
                    // return before that happens.
                    while (true)
                        try {
                            AppApplication.reportError();
                            break;
                        } catch (Exception e4) {
                            e4.getMessage();
                        }
                }
            }
            return;
        }
    }

    /**
     * Copies campaign values from the launch Uri's referrer query parameter into the app tracker's
     * campaignParams under the tracker's short keys. A null Uri, an opaque Uri or a missing
     * referrer leaves the map as it was.
     */
    public static void trackReferrer(Application app, Uri launchUri) {
        try {

            // If app is not an HHApplication, this cast throws; the catch reports it and no
            // parameters are stored.
            HHApplication instance = (HHApplication) app;
            // t is the tracker returned for APP_TRACKER, and its maps are written directly.
            HitBuilder t = instance.getTracker(HHApplication.TrackerType.APP_TRACKER);
            // getQueryParameter throws on opaque Uris such as mailto:, so they are skipped along
            // with null.
            if (launchUri != null && !launchUri.isOpaque()) {
                String rawReferrer = launchUri.getQueryParameter("referrer");
                if (!TextUtils.isEmpty(rawReferrer)) {

                    // The referrer is itself a query string. Prefixing a placeholder host makes it
                    // a hierarchical Uri whose keys getQueryParameter can read, decoded, so
                    // "utm_source=news&utm_medium=email" stores &cs=news and &cm=email.
                    Uri referrerUri = Uri.parse("http://hostname/?" + rawReferrer);
                    String campaignId = referrerUri.getQueryParameter("utm_id");
                    // Keys missing from the referrer are not removed, so a value from an earlier
                    // call stays in campaignParams.
                    if (campaignId != null)
                        t.campaignParams.put("&ci", campaignId);
                    String adNetworkId = referrerUri.getQueryParameter("anid");
                    if (adNetworkId != null)
                        t.campaignParams.put("&anid", adNetworkId);
                    String campaignName = referrerUri.getQueryParameter("utm_campaign");
                    if (campaignName != null)
                        t.campaignParams.put("&cn", campaignName);
                    String campaignContent = referrerUri.getQueryParameter("utm_content");
                    if (campaignContent != null)
                        t.campaignParams.put("&cc", campaignContent);
                    String campaignMedium = referrerUri.getQueryParameter("utm_medium");
                    if (campaignMedium != null)
                        t.campaignParams.put("&cm", campaignMedium);
                    String campaignSource = referrerUri.getQueryParameter("utm_source");
                    if (campaignSource != null)
                        t.campaignParams.put("&cs", campaignSource);
                    String campaignKeyword = referrerUri.getQueryParameter("utm_term");
                    if (campaignKeyword != null)
                        t.campaignParams.put("&ck", campaignKeyword);
                    String displayAdId = referrerUri.getQueryParameter("dclid");
                    if (displayAdId != null)
                        t.campaignParams.put("&dclid", displayAdId);
                    String googleAdWordsId = referrerUri.getQueryParameter("gclid");
                    if (googleAdWordsId != null)
                        t.campaignParams.put("&gclid", googleAdWordsId);
                    String googleAdId = referrerUri.getQueryParameter("aclid");
                    if (googleAdId != null)
                        t.campaignParams.put("&aclid", googleAdId);
                }
            }

        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                logFailure();
            }
        }
    }

    /**
     * Stores url under &dr in the app tracker's hitParams, and a null or empty url keeps any
     * earlier value. A cast failure is reported, and if reporting throws, it retries until a
     * report call returns.
     */
    public static void trackDocumentReferrer(Application app, String url) {
        try {

            HHApplication instance = (HHApplication) app;
            HitBuilder t = instance.getTracker(HHApplication.TrackerType.APP_TRACKER);
            if (!TextUtils.isEmpty(url)) {
                t.hitParams.put("&dr", url);
            }


        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true)
                    try {
                        AppApplication.reportError();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
            }
        }
    }

    /**
     * Logs one Firebase event named HH_Screen whose bundle holds the three values under the
     * standard item_id, item_name and content_type keys.
     */
    public static void logItemEvent(Activity ctx, String itemId, String itemName, String contentType) {
        try {

            FirebaseAnalytics ar = FirebaseAnalytics.getInstance(ctx);

            Bundle params = new Bundle();
            params.putString("item_id", itemId);
            params.putString("item_name", itemName);
            params.putString("content_type", contentType);
            ar.logEvent("HH_Screen", params);

        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();

            } catch (Exception e2) {
                e2.getMessage();
                logFailure();

            }
        }
    }

    /**
     * Gives text such as "2 years old" or "5 months old". Both dates are cut to calendar days in
     * GMT+08:00 and a year-month-day Period is taken between them. Whole years win when there is
     * at least one; otherwise the month part is used and leftover days are dropped. For a birth
     * date of 2023-01-15, read on 2024-03-10, the Period is 1 year 1 month 24 days, giving "1 year
     * old".
     */
    public static String describeAge(Date birthdate) {
        try {
            Calendar dob = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            Calendar current = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            // A null birthdate throws here and ends in the catch, which returns an empty string.
            dob.setTime(birthdate);

            // Calendar.MONTH counts from zero while LocalDate months run 1 to 12, hence the +1;
            // the same conversion appears in each age method below.
            LocalDate d = new LocalDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH) + 1, dob.get(Calendar.DAY_OF_MONTH));
            LocalDate c = new LocalDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH) + 1, current.get(Calendar.DAY_OF_MONTH));
            Period calc = new Period(d, c, PeriodType.yearMonthDay());

            int years = 0, months = 0;
            if (calc.getYears() > 0)
                years = calc.getYears();

            if (years > 0)
                return "" + years + (years > 1 ? " years old" : " year old");
            else {
                months = calc.getMonths();
                // Only a count above 1 takes the plural, so 0 and 1 both read "month old".
                return "" + months + (months > 1 ? " months old" : " month old");
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                logFailure();
            }
            return "";
        }
    }

    /**
     * Counts months since birthdate and rounds leftover days up: years times 12, plus the month
     * part, plus one more when the day part is above zero. For a birth date of 2023-01-15, read on
     * 2024-03-10, that is 12 + 1 + 1 = 14. It returns 0 on failure.
     */
    public static int getAgeInMonths(Date birthdate) {
        int results = 0;
        try {
            Calendar dob = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            Calendar current = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            dob.setTime(birthdate);

            LocalDate d = new LocalDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH) + 1, dob.get(Calendar.DAY_OF_MONTH));
            LocalDate c = new LocalDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH) + 1, current.get(Calendar.DAY_OF_MONTH));
            Period calc = new Period(d, c, PeriodType.yearMonthDay());

            int years = 0, months = 0, offset = 0;
            if (calc.getYears() > 0)
                years = calc.getYears();
            months = (years * 12);
            results = months;
            // indexOf gives -1 when the period type has no days field. yearMonthDay has one, so
            // this only guards the index handed to getValue.
            int monthDays = calc.getPeriodType().indexOf(DurationFieldType.days());
            if (monthDays != -1)
                offset = calc.getValue(monthDays);
            if (offset > 0)
                months += calc.getMonths() + 1;
            else
                months += calc.getMonths();

            results = months;
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                // Repeats the report until one call returns without throwing, then returns the
                // value reached so far.
                while (true)
                    try {
                        AppApplication.reportError();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
            }
        }

        return results;
    }

    /**
     * Whole months from toDate to today in GMT+08:00, with leftover days dropped: years times 12
     * plus the month part. From 2022-05-20, read on 2024-03-10, the Period is 1 year 9 months 19
     * days, giving 21. It returns 0 on failure.
     */
    public static int getTotalMonths(Date toDate) {
        int results = 0;
        try {
            Calendar dob = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            Calendar current = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            dob.setTime(toDate);

            LocalDate d = new LocalDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH) + 1, dob.get(Calendar.DAY_OF_MONTH));
            LocalDate c = new LocalDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH) + 1, current.get(Calendar.DAY_OF_MONTH));
            Period calc = new Period(d, c, PeriodType.yearMonthDay());

            int years = 0, months = 0;
            if (calc.getYears() > 0)
                years = calc.getYears();

            months = (years * 12);
            results = months;
            months += calc.getMonths();
            results = months;
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true)
                    try {
                        AppApplication.reportError();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
            }
        }

        return results;
    }

    /**
     * Gives the same count as getTotalMonths, but from fromDate to toDate instead of to today. A
     * null date throws in setTime and returns 0 after reporting.
     */
    public static int getMonthsBetween(Date fromDate, Date toDate) {
        int results = 0;
        try {
            Calendar dob = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            Calendar current = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            dob.setTime(fromDate);
            current.setTime(toDate);

            LocalDate d = new LocalDate(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH) + 1, dob.get(Calendar.DAY_OF_MONTH));
            LocalDate c = new LocalDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH) + 1, current.get(Calendar.DAY_OF_MONTH));
            Period calc = new Period(d, c, PeriodType.yearMonthDay());

            int years = 0, months = 0;
            if (calc.getYears() > 0)
                years = calc.getYears();

            months = (years * 12);
            results = months;
            months += calc.getMonths();
            results = months;
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                try {
                    AppApplication.reportError();
                } catch (Exception e3) {
                    e3.getMessage();
                    while (true)
                        try {
                            AppApplication.reportError();
                            break;
                        } catch (Exception e4) {
                            e4.getMessage();
                        }
                }
            }
        }

        return results;
    }

    /**
     * Subtracts calendar year numbers only, with no month or day check, so a birth date of
     * 2000-12-31 read on 2024-01-01 gives 24. A later year gives a negative difference, which
     * falls through to 0, as does any failure.
     */
    public static int getYearsAgo(Date birthdate) {
        int currentYear = 0, dobYear = 0, spanYears = 0;
        try {
            Calendar dob = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            Calendar current = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
            dob.setTime(birthdate);

            currentYear = current.get(Calendar.YEAR);
            dobYear = dob.get(Calendar.YEAR);
            spanYears = currentYear - dobYear;
            if (spanYears >= 0) return spanYears;
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true)
                    try {
                        AppApplication.reportError();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
            }
        }
        return 0;
    }

    /**
     * Has no catch, so a null bitmap throws to the caller. PNG is lossless and compress ignores
     * the quality value for it. DEFAULT flags make the Base64 text wrap lines every 76 characters.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 25, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        String encodedString = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedString;
    }

    public static Bitmap base64ToBitmap(String encodedString) {
        return decodeBitmap(encodedString);
    }

    /**
     * Decodes in two passes. The first, with inJustDecodeBounds, only fills outWidth and outHeight
     * without allocating pixels; the second decodes at the sample size chosen from those. It
     * returns null for null or empty text, for bytes BitmapFactory cannot decode, or when
     * Base64.decode rejects the input and the catch runs.
     */
    private static Bitmap decodeBitmap(String encodedString) {
        try {
            if (encodedString != null && !encodedString.equals("")) {
                byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
                Bitmap bitmap = null;
                BitmapFactory.Options optionsAntiAlias = new BitmapFactory.Options();
                optionsAntiAlias.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, optionsAntiAlias);
                optionsAntiAlias.inJustDecodeBounds = false;
                optionsAntiAlias.inSampleSize = calculateInSampleSize(optionsAntiAlias, 100, 100);
                bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, optionsAntiAlias);
                return bitmap;
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                logFailure();
            }
        }
        return null;
    }

    /**
     * Returns a power of two used as the decode step. Starting at 1, it doubles while both
     * half-dimensions divided by it stay above 100. For a 1600 by 1200 image the halves are 800
     * and 600, and the step goes 1, 2, 4, 8, stopping when 600 / 8 = 75, so the image decodes at
     * 200 by 150. An image with neither side above 100 keeps 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > 100 || width > 100) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while (heightRatio / inSampleSize > 100 && widthRatio / inSampleSize > 100) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Turns a 24-hour "HH:mm" string into 12-hour text with an upper-case marker, so "14:05"
     * becomes "02:05 PM". Input that cannot be parsed returns an empty string after reporting.
     */
    public static String formatTime(String localTime) {
        String localResults = "";
        try {
            Date inputDate = (new SimpleDateFormat("HH:mm")).parse(localTime);
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa", Locale.US);
            localResults = sdf2.format(inputDate);
            if (localResults.contains("am"))
                localResults = localResults.replace("am", "AM");
            if (localResults.contains("pm"))
                localResults = localResults.replace("pm", "PM");
        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                logFailure();
            }
        }
        return localResults;
    }

    /**
     * Acts only when HHApplication.SINGPASSPROFILE is set and params.idType equals "SP", ignoring
     * case. It stores params.idNumber under MASK_NRIC and the profile's regId under RegId in the
     * shared AccountStore, and sets IsSingPassLogggedIn to "true" in TokenStore. With the profile
     * set, a null params or idType throws before anything is stored, and the error is reported.
     */
    public static void saveSingPassParams(Context ctx, ParamValue params) {
        try {

            if (HHApplication.SINGPASSPROFILE != null && params.idType.equalsIgnoreCase("SP")) {
                // The shared AccountStore instance is created on first use and reused afterwards.
                if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
                AccountStore.instance.put(ctx, "MASK_NRIC", params.idNumber);

                // Readers must use this exact key string, spelled as here, to find the flag.
                TokenStore.getInstance().setValue(ctx, "IsSingPassLogggedIn", Boolean.toString(true));

                if (AccountStore.instance == null) AccountStore.instance = new AccountStore();
                AccountStore.instance.put(ctx, "RegId", HHApplication.SINGPASSPROFILE.regId);
            }

        } catch (Exception e) {
            e.getMessage();
            try {
                AppApplication.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                try {
                    AppApplication.reportError();
                } catch (Exception e3) {
                    e3.getMessage();
                    while (true)
                        try {
                            AppApplication.reportError();
                            break;
                        } catch (Exception e4) {
                            e4.getMessage();
                        }
                }
            }
        }
    }

    // Names the callers use for the no-argument error note and for o.AppUtils.hideProgress.
    public static void reportError() {
        o.Dialogs.reportError();
    }

    /**
     * Makes the same call as reportError, so either name can be used.
     */
    public static void handleError() {
        o.Dialogs.reportError();
    }

    /**
     * Private fallback that the catch blocks above use when AppApplication.reportError() itself
     * throws.
     */
    private static void logFailure() {
        o.Dialogs.reportError();
    }

    /**
     * Reads nothing and only forwards to o.AppUtils.hideProgress(), like the four methods after
     * it.
     */
    public static void read() {
        o.AppUtils.hideProgress();
    }

    public static void hideProgress() {
        o.AppUtils.hideProgress();
    }

    public static void dismissProgress() {
        o.AppUtils.hideProgress();
    }

    public static void hideProgressDialog() {
        o.AppUtils.hideProgress();
    }

    public static void dismissLoading() {
        o.AppUtils.hideProgress();
    }

    // Names the first commit's callers use; each delegates.
    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        // Passes all four arguments to AppUtils.setActionBar, and the overload below makes the
        // same call without a title.
        AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    /**
     * Returns AppUtils.maskString(nric) as is, the same result as maskNric.
     */
    public static String formatNric(String nric) {
        return AppUtils.maskString(nric);
    }

    public static void setActionBarTitle(ActionBar actionBar, String title) {
        AppUtils.setActionBarTitle(actionBar, title);
    }

    /**
     * Alias for logScreenView, so it shares that method's retry handling when reporting fails.
     */
    public static void trackScreen(Activity ctx, String displayLabel) {
        logScreenView(ctx, displayLabel);
    }

    public static void showProgressDialog(Context context) {
        o.AppUtils.showProgress(context);
    }

    public static void showProgressDialog(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    public static void showMessage(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        // Each showMessage overload passes its arguments in the same order to the
        // o.AppUtils.showDialog overload of matching shape.
        o.AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showMessage(Activity activity, String title, String message, boolean showNegative) {
        o.AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showMessage(Activity activity, String title, String message) {
        o.AppUtils.showDialog(activity, title, message);
    }

    public static void showMessage(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        o.AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void updateState(Context context, boolean isBackgroundToForeground) {
        // Passes the flag straight to o.AppUtils.saveBackgroundToForeground.
        o.AppUtils.saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    // Names the first commit's callers use; each delegates.
    public static void showProgress(Context context) {
        o.AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    public static String getConfigString(Context context, String str) {
        // getConfigString and getStringResource make the same common.AppUtils.translate calls, so
        // their results match for the same arguments.
        return common.AppUtils.translate(context, str);
    }

    public static String getConfigString(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static void setupScreen(Context context) {
        // Shows progress through the same o.AppUtils.showProgress calls as showProgress and
        // showProgressDialog.
        o.AppUtils.showProgress(context);
    }

    public static void setupScreen(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    public static String maskNric(String nric) {
        return AppUtils.maskString(nric);
    }

    public static Bitmap loadImage(Context context, String str) {
        // Returns whatever common.AppUtils.loadBitmap gives for str.
        return common.AppUtils.loadBitmap(context, str);
    }

    public static String getStringResource(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getStringResource(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String getErrorDescription(JSONObject jsonObject) {
        // Hands the whole JSON object to AppUtils.getErrorMessage and returns its text.
        return AppUtils.getErrorMessage(jsonObject);
    }

    public static void openUrlInBrowser(Context context, String url) {
        // Forwards to common.CommonFunctions.openUrl.
        common.CommonFunctions.openUrl(context, url);
    }

    public static void handleSslError(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        // The view and handler go straight to common.AppUtils.showSslErrorDialog, and this class
        // neither proceeds with nor cancels the handler itself.
        common.AppUtils.showSslErrorDialog(context, webView, sslErrorHandler);
    }

    // Names the first commit's callers use; each delegates.
    public static void showAlert(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        // Each showAlert overload makes exactly the call of the showMessage overload with the same
        // parameters.
        o.AppUtils.showDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative) {
        o.AppUtils.showDialog(activity, title, message, showNegative);
    }

    public static void showAlert(Activity activity, String title, String message) {
        o.AppUtils.showDialog(activity, title, message);
    }

    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        o.AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }
}
