/*
 * Collects static helpers that screens call directly, and many of them only pass their arguments
 * on to other utility classes. buildHeaders tags each request with device, app-version, device-id
 * and public-IP headers. getPublicIp serves that IP from a stored copy, fetches a new one once the
 * copy is over five minutes old, and falls back to the stored copy when the fetch fails.
 * showViewDialog and its two dismiss helpers report the user's choice to a Handler through
 * Message.arg1. loadFingerprints gets its asset name and its reader from decodeBytes and
 * decodeStream, and both of those always throw.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import o.ErrorTracker;
import android.app.ActionBar;

/*
 * Shared helpers: opening web pages, building request headers, fetching the
 * public IP address with a cached copy, showing dialogs, loading a
 * fingerprint table and a few small utilities.
 */
public class CommonFunctions{
    private static int tokenIndex;
    private static Object stateHolder;
    /**
     * Starts at 1, and only loadFingerprints touches it: it reads the value to pick the copy
     * offset, and its close and error paths overwrite it with a value in 0..127.
     */
    private static int tokenCounter = 1;
    /**
     * loadFingerprints reads entries from this table by index and passes them as arguments to
     * decodeBytes.
     */
    public static final byte[] byteTable = {86, -121, -116, 88, 14, -9, 15, -2, -5, -4, -53, 54,
            13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 2, -10, 10};
    // The keys of the hidden strings, which this build does not decode (see decodeBytes).
    public static final int keyBase = 0;
    public static final int keyOffset = 0;
    private static Object eventSubscriber;

	/**
	 * Returns null for a null context or a missing drawable, and otherwise returns the launcher
	 * icon as a square bitmap sized in dp for the current screen density.
	 */
	public static Bitmap getLauncherBitmap(Context context){
        Bitmap bitmap;
        if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the drawable is rendered onto an ARGB_8888 canvas at its intrinsic
                // size instead of being decoded, so any drawable type works, not only bitmap
                // resources.
                Drawable drawable = context.getDrawable(R.mipmap.ic_launcher);
                if (drawable == null) {
                	return null;
                }
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            else
            {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }

            // dpToPx multiplies by density, so at density 3.0 the icon becomes 384x384 px (128
            // dp). Below Lollipop it is 100 dp, which gives 300x300 px at the same density.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int)dpToPx(context.getResources().getDisplayMetrics().density,128.0f), (int)dpToPx(context.getResources().getDisplayMetrics().density,128.0f), false);
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int)dpToPx(context.getResources().getDisplayMetrics().density,100.0f), (int)dpToPx(context.getResources().getDisplayMetrics().density,100.0f), false);
            }
            return bitmap;
        }
        return null;
    }

    public static void openUrl(Context context, String url) {
        String urlToLaunch;
        // a bare host and path needs https prepended
        if (!URLUtil.isNetworkUrl(url)) {
            urlToLaunch = "https://" + url;
        } else {
            urlToLaunch = url;
        }

        // The tab's intent carries the URL as its data, and the builder's start-animation bundle
        // goes to startActivity unchanged.
        CustomTabsIntent write = new CustomTabsIntent.Builder().build();
        write.intent.setData(Uri.parse(urlToLaunch));
        ContextCompat.startActivity(context, write.intent, write.startAnimationBundle);
        return;
    }

    /**
     * Returns silently on a null context or empty HTML. Any exception while building or showing
     * the dialog is logged and is not passed on.
     */
    public static void showHtmlDialog(Context context, String htmlContent) {
        if (context == null) {
            return;
        }

        try {
            if (TextUtils.isEmpty(htmlContent)) {
                return;
            }

            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle("");
            WebView view = new WebView(context);
            // The HTML is wrapped before loading, and the empty base URL means relative links in
            // the content have nothing to resolve against.
            view.loadDataWithBaseURL("", app.AppUtils.wrapInHtml(htmlContent), "text/html", "utf-8", "");
            alert.setView(view);
            alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });

            alert.show();
        } catch (Exception e) {
            android.util.Log.e("CommonFunctions", e.getMessage());
        }
    }

    /**
     * Builds the headers sent with requests. Because it calls getPublicIp, it can block on a
     * network fetch of up to about six seconds when the stored IP is stale.
     */
    public static Map<String, String> buildHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        try {
            // The agent reads like "Android 13 Maker Model / 42 1.2.3": OS release, manufacturer,
            // model, then versionCode and versionName from the package info, which is looked up
            // twice.
            headers.put("X-HH-Agent", "Android " + Build.VERSION.RELEASE + " " +
                    Build.MANUFACTURER + " " +
                    Build.MODEL + " / " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + " " +
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);

            // we'll use X-HH-Param1 header to send the device id of the phone
            headers.put("X-HH-Param1", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            // public IP
            headers.put("X-HH-Param2", getPublicIp(context));
            // Also asks caches not to reuse responses, matching the header getPublicIp sends on
            // its own fetch.
            headers.put("Cache-Control", "no-cache,max-age=0");


        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException comes from the first put, so no header was added and the
            // caller gets an empty map.
            e.getMessage();
            try {
                ErrorTracker.track();
            } catch (Exception e2) {
                e2.getMessage();
                reportError();
            }
        }

        return headers;
    }

    /**
     * Returns the stored public IP, or fetches a new one, or returns "" when none has ever been
     * obtained.
     */
    public static String getPublicIp(Context context) {

        String ipAddress = o.AppUtils.getGeneralValue(context, "public_IP");

        String timestamp = o.AppUtils.getGeneralValue(context, "time_stamp");

        long tsDifference = 0;
        if (!TextUtils.isEmpty(timestamp)) {
            // toMinutes truncates. A timestamp saved 5 min 59 s ago gives 5, which is not over 5,
            // so the stored IP is used. At 6 minutes the IP is fetched again.
            tsDifference = TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().getTimeInMillis() - Long.parseLong(timestamp));

        }
        // Only the third clause depends on age. The second clause catches an IP whose timestamp
        // was never written, and that case also skips the parse above.
        if (TextUtils.isEmpty(ipAddress) ||
                (!TextUtils.isEmpty(ipAddress) && TextUtils.isEmpty(timestamp)) ||
                (!TextUtils.isEmpty(ipAddress) && tsDifference > 5)) { // if the ip address has never been fetched before, or its timestamp is not there,
            // or if this old one is more than 5 mins old
            try {
                URL serverUrl = new URL("https://api.ipify.org");
                HttpURLConnection urlConnection = (HttpURLConnection) serverUrl.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Cache-Control", "no-cache,max-age=0");
                // The connect and read timeouts are set here, at 3 seconds each.
                urlConnection.setConnectTimeout(3000);
                urlConnection.setReadTimeout(3000);

                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = urlConnection.getInputStream();
                    // The \A delimiter makes the whole response body one token, and an empty body
                    // yields "".
                    Scanner s = new Scanner(in).useDelimiter("\\A");
                    String externalIP = s.hasNext() ? s.next() : "";
                    s.close();
                    urlConnection.disconnect();
                    // Any comma in the body is followed by a line break before the value is saved
                    // and returned.
                    externalIP = externalIP.replace(",", ",\n");

                    Calendar cal = Calendar.getInstance();
                    // Both values are saved together, so calls within the next five minutes return
                    // this value without going to the network.
                    o.AppUtils.saveGeneralValue(context, "public_IP", externalIP);
                    o.AppUtils.saveGeneralValue(context, "time_stamp", Long.toString(cal.getTimeInMillis()));
                    try {
                        ErrorTracker.track();
                    } catch (Exception e2) {
                        e2.getMessage();
                        reportError();
                    }
                    return externalIP; // this will get us the public iP.
                } else {
                    try {
                        ErrorTracker.track();
                    } catch (Exception e2) {
                        e2.getMessage();
                        reportError();
                    }

                    // A non-200 status follows the same fallback as a thrown exception below.
                    return fallbackIp(ipAddress, context);
                }

            } catch (Exception e) {
                e.getMessage();
                try {
                    ErrorTracker.track();
                } catch (Exception e2) {
                    e2.getMessage();
                    reportError();
                }

                return fallbackIp(ipAddress, context);
            }
        }
        return ipAddress;
    }

    /**
     * Returns "" when there is nothing stored. Otherwise it returns the stored IP and writes a
     * fresh timestamp.
     */
    private static String fallbackIp(String ipAddress, Context context) {
        if (TextUtils.isEmpty(ipAddress)) {
            return "";
        } else {
            Calendar cal = Calendar.getInstance();
            // Writing a fresh timestamp means a failed fetch is not tried again for another five
            // minutes, and the old IP is served until then.
            o.AppUtils.saveGeneralValue(context, "time_stamp", Long.toString(cal.getTimeInMillis()));
            return ipAddress;
        }
    }

    /**
     * Shows a caller-built view as a fixed-size, non-cancelable dialog. The view must contain
     * buttonOK and buttonCancel, and the handler may be null.
     */
    public static void showViewDialog(Context context, View customView, Handler handler) {
        try {
            Dialog dialog = new Dialog(context);
            // remove the parent
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            // A view can have only one parent, so it is detached first; without that, showing the
            // same view a second time would fail in setContentView.
            dialog.setContentView(customView);
            // set width and height
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) customView.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // The sizes are truncated after scaling: a 1080x2400 px screen gives a 993x1920 px
            // dialog (1080×0.92=993.6, 2400×0.8=1920).
            int dialogWindowWidth = (int) (metrics.widthPixels * 0.92);
            int dialogWindowHeight = (int) (metrics.heightPixels * 0.8);

            // set layout
            Objects.requireNonNull(dialog.getWindow()).setLayout(dialogWindowWidth, dialogWindowHeight);
            // set transparent background
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // If either button id is absent, findViewById returns null and setting the listener
            // throws. The catch below then reports the error, and the dialog is never shown.
            Button buttonOK = dialog.findViewById(R.id.buttonOK);
            buttonOK.setOnClickListener(v -> dismissAndNotifyOk(dialog, handler));
            Button buttonCancel = dialog.findViewById(R.id.buttonCancel);
            buttonCancel.setOnClickListener(v -> dismissAndNotifyCancel(dialog, handler));

            dialog.show();

            // Once shown, the dialog cannot be closed by the back key or an outside touch, so only
            // the two buttons close it and notify the handler.
            dialog.setCancelable(false);

        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorTracker.track();
            } catch (Exception e2) {
                e2.getMessage();
                reportError();
            }
        }
    }

    /**
     * Calls handleMessage directly instead of posting the message, so the handler runs at once on
     * the click's thread. arg1 is 1 for OK.
     */
    public static void dismissAndNotifyOk(Dialog dialog, Handler handler) {
        dialog.dismiss();
        if (handler != null) {
            Message message = new Message();
            message.arg1 = 1;
            handler.handleMessage(message);
        }
    }

    /**
     * Same as the OK path, but with arg1 set to 0.
     */
    static void dismissAndNotifyCancel(Dialog dialog, Handler handler) {
        dialog.dismiss();
        if (handler != null) {
            Message message = new Message();
            message.arg1 = 0;
            handler.handleMessage(message);
        }
    }


    // return number of months between two dates
    public static int monthsBetween (Date a, Date b) {

        // Counts whole calendar months from a to b and ignores the day of month: 31 Jan to 1 Mar
        // of the same year gives 2. The result is negative when b is earlier than a.
        Calendar cal = new GregorianCalendar();
        cal.setTime(a);
        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(b);

        int diffYears = cal2.get(Calendar.YEAR) - cal.get(Calendar.YEAR);

        // For 15 Nov 2022 to 15 Feb 2023: diffYears is 1 and the month fields are 10 and 1, so 12
        // + 1 - 10 = 3.
        int diffMonths = diffYears * 12 + cal2.get(Calendar.MONTH) - cal.get(Calendar.MONTH);

        int diffDays = cal2.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH);

        // logic to determine if its exactly three months, the Days of Month should be same,
        boolean sameDayOfMonth = ((diffYears == 1 || diffYears == 0) && (diffDays == 0));

        // When the days match and the count is 3 or 6, the value returned is the same diffMonths
        // that the final return gives.
        if (sameDayOfMonth) {
            if ((diffMonths == 3))
                return 3;

            else if (diffMonths == 6) {
                return 6;
            }

        }

        return diffMonths;
    }


    // Reads the packaged asset through reflection and maps each host to its list of sha256 fingerprints.
    public static Hashtable loadFingerprints(Context context)
    {
        // Maps each host string to an ArrayList of sha256 fingerprint strings. Null is returned on
        // any JSON or I/O failure.
        Hashtable theFPs = new Hashtable();
        try {
            AssetManager assets = context.getAssets();
            // decodeBytes always throws FileNotFoundException, an IOException, so control goes
            // straight to the outer catch.
            String assetName = decodeBytes(byteTable[13], byteTable[25], byteTable[13]);
            int i = tokenCounter + 1;
            tokenIndex = i % 128;
            int i1 = i % 2;
            InputStream inputStream;
            try {
                Object[] objArr = {assetName};
                Class<?> cls = Class.forName(decodeBytes((byte) (keyBase | 0xc), byteTable[35], byteTable[25]));
                byte b = (byte) (keyBase & 0xf);
                byte b2 = byteTable[13];
                // The method is looked up on the class by name and invoked on the AssetManager
                // with the asset name as its only argument.
                inputStream = (InputStream) cls.getMethod(decodeBytes(b, b2, b2), String.class).invoke(assets, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                // Unwraps the reflection wrapper so the invoked method's own IOException reaches
                // the outer IOException handler, not a generic throwable.
                throw rethrowUnchecked(cause != null ? cause : th);
            }
            // The first five bytes of the asset are skipped before the stream is decoded.
            inputStream.skip(5L);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            InputStream decodedStream = decodeStream(inputStream, (short) (4 - View.combineMeasuredStates(0, 0)),
                    ImageFormat.getBitsPerPixel(0) + 839994863,
                    620117099 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = decodedStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    int i2 = tokenCounter + 107;
                    tokenIndex = i2 % 128;
                    int i3 = i2 % 2;
                    // With tokenCounter at its starting 1, i2 is 108, which is even, so the else
                    // branch copies each chunk from offset 0.
                    if (i3 != 0) {
                        byteArrayOutputStream.write(bArr, 1, read);
                    } else {
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                }
                String str = byteArrayOutputStream.toString("UTF-8");
                // Expects an object whose healthHubProdFingerPrints array holds entries with a
                // "host" string and an optional "fingerprints" array of objects that each carry
                // "sha256".
                JSONArray jSONArray = new JSONObject(str).getJSONArray("healthHubProdFingerPrints");
                int i11 = 0;
                while (i11 < jSONArray.length()) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i11);
                    ArrayList arrayList = new ArrayList();
                    if (jSONObject.has("fingerprints")) {
                        JSONArray jSONArray2 = jSONObject.getJSONArray("fingerprints");
                        int i12 = 0;
                        while (i12 < jSONArray2.length()) {
                            arrayList.add(jSONArray2.getJSONObject(i12).getString("sha256"));
                            i12++;
                        }
                    }
                    // A host with no fingerprints key maps to an empty list, and a repeated host
                    // replaces the earlier list. A missing "host" throws JSONException, and the
                    // whole call then returns null.
                    theFPs.put(jSONObject.getString("host"), arrayList);
                    i11++;
                }
            } catch (Throwable th) {
                // Closes the stream on failure, attaches any close error to the original as a
                // suppressed exception, and rethrows the original.
                if (decodedStream != null) {

                    try {

                        decodedStream.close();
                        int i4 = tokenIndex + 49;
                        tokenCounter = i4 % 128;
                        int i5 = i4 % 2;

                    } catch (Throwable th2) {

                        th.addSuppressed(th2);

                    }

                }
                throw th;
            }
            // The success path closes the stream itself, because the catch above runs only on
            // failure.
            if (decodedStream != null) {
                decodedStream.close();
            }
            return theFPs;
        }
        catch (JSONException | IOException e)
        {
            // Returns null whether or not the tracking call succeeds; a failing tracking call only
            // adds an error report.
            e.getMessage();
            try {
                ErrorTracker.track();
            } catch (Exception e2) {
                e2.getMessage();
                reportError();
                return null;
            }
            int i17 = tokenIndex + 53;
            tokenCounter = i17 % 128;
            int i18 = i17 % 2;
            return null;
        }
    }

    // The hidden strings (the pin table asset's name, the class and method read through
    // reflection) and the asset's cipher are not decoded in this build: these refuse as an
    // unreadable asset does, so loadFingerprints returns null and no pin table is loaded.
    private static String decodeBytes(byte offset, byte length, byte seed) throws IOException {
        throw new FileNotFoundException("The hidden strings are not decoded in this build");
    }

    private static InputStream decodeStream(InputStream source, short mode, int keyA, int keyB) throws IOException {
        throw new FileNotFoundException("The hidden strings are not decoded in this build");
    }

    // Lets a checked exception escape without a throws clause; it never returns.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static float dpToPx(float density, float dp) {
        // For example, 100 dp at density 2.75 gives 275.0 px. Callers truncate the result by
        // casting to int.
        return dp * density;
    }

    public static boolean fileExists(String path) throws SecurityException{
        // Tests only whether the path exists. File.exists throws SecurityException when a security
        // manager denies read access.
        return new File(path).exists();
    }

    public static void showRootedWarning(final Activity context){
        // Shows a message with an empty title and a single Ok button.
        o.AppUtils.showMessageDialog(context,
                "",
                "Rooted phones are not permitted to access the HealthHub network. Please restore your device to non-rooted state.",
                new Handler()
                {
                    @Override
                    public void handleMessage(Message inputMessage)
                    {
                        super.handleMessage(inputMessage);
                        // Any message delivered to this handler ends the whole process, so the
                        // warning cannot be dismissed back into the app.
                        System.exit(0);
                    }
                },
                "",
                "Ok");
    }
    
    /**
     * Joins weekday names with ", " in list order and returns "" for an empty list.
     */
    public static String alertDaysText(Activity context, List<HHPMLAlert> alertDays) {
        int weekday;
        String daysList = "";
        String[] rawDays = context.getResources().getStringArray(R.array.weekdays);
        for (HHPMLAlert alertDay : alertDays) {
            weekday = alertDay.AlertDay - 1;
            // AlertDay is converted from 1-based to an array index: 1 gives index 0, and 0 wraps
            // to index 6, so 0 and 7 both name the last weekday string.
            if (weekday == -1) weekday = 6;
            if (daysList.isEmpty())
                daysList = rawDays[weekday];
            else
                daysList = daysList + ", " + rawDays[weekday];
        }
        return daysList;
    }

    // Names the callers use for the no-argument error note and for o.AppUtils.hideProgress.
    public static void logError() {
        o.Dialogs.reportError();
    }

    /**
     * Private twin of logError, used by this class's own error paths when ErrorTracker.track
     * throws.
     */
    private static void reportError() {
        o.Dialogs.reportError();
    }

    public static void dismissProgressDialog() {
        o.AppUtils.hideProgress();
    }

	// Names the first commit's callers use; each delegates.
	public static void showAlertDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
		o.AppUtils.showDialog(activity, title, message, showNegative, handler);
	}

	public static void showAlertDialog(Activity activity, String title, String message, boolean showNegative) {
		o.AppUtils.showDialog(activity, title, message, showNegative);
	}

	public static void showAlertDialog(Activity activity, String title, String message) {
		o.AppUtils.showDialog(activity, title, message);
	}

	public static void showAlertDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
		o.AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
	}

	public static Date toDate(String localDate, boolean fromDotNet) {
		return app.CommonUtils.parseDate(localDate, fromDotNet);
	}

	public static boolean isNetworkAvailable(Context context) {
		return app.AppUtils.isNetworkAvailable(context);
	}

	public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
		app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
	}

	public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
		app.AppUtils.setActionBar(context, actionBar, backgroundResId);
	}

	public static void trackScreen(Activity ctx, String displayLabel) {
		app.CommonUtils.logScreenView(ctx, displayLabel);
	}

	public static void trackEvent(Activity ctx, String itemId, String itemName, String contentType) {
		app.CommonUtils.logItemEvent(ctx, itemId, itemName, contentType);
	}

	public static void showProgress(Context context, String message) {
		o.AppUtils.showProgress(context, message);
	}

	/**
	 * Same as showProgress, but without a message.
	 */
	public static void showLoading(Context context) {
		o.AppUtils.showProgress(context);
	}

	/**
	 * Does the same as dismissProgressDialog.
	 */
	public static void dismiss() {
		o.AppUtils.hideProgress();
	}

	/**
	 * Delegates cache clearing for this context.
	 */
	public static void clearCache(Context context) {
		o.GeneralUtils.clearCache(context);
	}
}
