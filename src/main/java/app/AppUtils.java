package app;

import o.ResponseHandler;
import o.AccountStore;
import o.ApiClient;
import o.VersionCheckCallback;
import o.AuthFlow;
import o.AuthRunnerProvider;
import o.ErrorCallback;
import o.ErrorMessages;
import o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber;
import o.PrefsHelper;
import o.SingleUnsubscribeOn;
import o.TokenStore;
import o.TokenApi;
import o.TokenRefreshHandler;
import o.TokenRefreshErrorHandler;
import o.TokenRefreshFailureHandler;
import com.github.zafarkhaja.semver.Version;
import androidx.fragment.app.FragmentActivity;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth.LowRiskTokenResponse;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import o.HHApplication;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import io.reactivex.disposables.CompositeDisposable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.jar.Attributes;
import sg.gov.jallelin.healthhub.utils.exceptions.ApkTamperingException;
import sg.gov.jallelin.healthhub.utils.exceptions.LowRiskTokenException;
import java.util.Date;
import o.AppGlobals;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.util.List;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;

public class AppUtils {
    public static int INT_CONSTANT;
    public static String STRING_CONSTANT;
    private static ProgressDialog progressDialog;
    private static int attemptCount;
    private static int errorCount;
    /**
     * Read and written only by findStatusObject, which sets it to 1 when it walks into a key;
     * nothing in this class sets it to any other value.
     */
    private static int searchDepth;
    private static Object subscriber;
    // Lookup table for decodeString
    static byte[] keyBytes;

    /**
     * With removeTokens false this does nothing. With true it sets the login flag to false, blanks
     * the masked ID in AccountStore, clears the application profile, and blanks the access and ID
     * tokens. Each store singleton is created on first use, so the method works even if no other
     * code has touched the stores yet.
     */
    public static void clearSession(Context context, boolean removeTokens) {
        try {
            if (removeTokens) {
                if (TokenStore.instance == null) {
                    TokenStore.instance = new TokenStore();
                }
                // The flag goes through setValue as the text "false". The two tokens below are
                // instead put straight into the tokens map of the same TokenStore instance.
                TokenStore.instance.setValue(context, "IsSingPassLogggedIn", Boolean.toString(false));

                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                AccountStore.instance.put(context, "MASK_NRIC", "");
                // onTokenReceived writes regId into this profile without a null check, so a token
                // response that arrives after this line has run needs the profile to be set again
                // first.
                HHApplication.SINGPASSPROFILE = null;

                if (TokenStore.instance == null) {
                    TokenStore.instance = new TokenStore();
                }
                TokenStore.instance.tokens.put("ACCESS_TOKEN", "");

                if (TokenStore.instance == null) {
                    TokenStore.instance = new TokenStore();
                }
                TokenStore.instance.tokens.put("ID_TOKEN", "");
            }
        } catch (Exception e) {
            // The message is read and then dropped. The failure is reported through
            // AppGlobals.handleError. If that call throws as well, the loop below calls it again
            // until one call completes and then returns. The same pattern recurs in most catch
            // blocks below.
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception ex) {
                ex.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                }
            }
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is multiplied by the display density
        // and then truncated toward zero; for example, 10 dp at density 2.625 gives 26.25, which
        // becomes 26 px.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    // --- Typeface loaders ---

    public static Typeface loadOswaldFont(Context context) {
        // Each call builds a new Typeface from the packaged assets. createFromAsset throws if the
        // path is absent, so the file name must match an asset exactly.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-Regular.otf");
    }

    public static Typeface loadOpenSansRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
    }

    public static Typeface loadOpenSansBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    public static Typeface loadMyriadProRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/MyriadPro-Regular.otf");
    }

    public static Typeface loadMyriadProSemibold(Context context) {
        // Asset paths are case-sensitive, so this upper-case name has to match the packaged file
        // as written.
        return Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-SEMIBOLD.OTF");
    }

    public static Typeface loadMontserratRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
    }

    public static Typeface loadMontserratBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold.ttf");
    }

    // --- ActionBar helpers ---

    public static void setActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        try {
            // Any exception in the styling below, such as a missing drawable or a null title, is
            // caught and reported. The action bar is then left partly styled.
            actionBar.setBackgroundDrawable(context.getResources().getDrawable(backgroundResId));
            // 22 is DISPLAY_SHOW_HOME (2) | DISPLAY_HOME_AS_UP (4) | DISPLAY_SHOW_CUSTOM (16).
            // This shows the home area and the up arrow, and replaces the standard title with the
            // custom view inflated next.
            actionBar.setDisplayOptions(22);
            actionBar.setDisplayUseLogoEnabled(false);
            // The custom layout must contain action_bar_title. If it does not, findViewById
            // returns null, the next line throws, and the catch block takes over.
            actionBar.setCustomView(sg.gov.jallelin.healthhub.R.layout.actionbar_custom_title);
            TextView titleTv = (TextView) actionBar.getCustomView().findViewById(sg.gov.jallelin.healthhub.R.id.action_bar_title);
            titleTv.setTypeface(AppGlobals.getTitleTypeface());
            // Only this one title, matched case-insensitively, keeps its own casing. Every other
            // title is upper-cased in the default locale, both on the action bar and in the custom
            // TextView; "My records", for example, becomes "MY RECORDS".
            if (title.equalsIgnoreCase("Health eServices")) {
                actionBar.setTitle(title);
                titleTv.setText(title);
            } else {
                titleTv.setAllCaps(true);
                actionBar.setTitle(title.toUpperCase());
                titleTv.setText(title.toUpperCase());
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static void setActionBarTitle(ActionBar actionBar, String title) {
        try {
            // Only the custom TextView changes, not actionBar.setTitle. setActionBar must
            // therefore have installed the custom view first, or getCustomView returns null and
            // the failure is reported.
            TextView titleTv = (TextView) actionBar.getCustomView().findViewById(sg.gov.jallelin.healthhub.R.id.action_bar_title);
            titleTv.setText(title.toUpperCase());
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static String getActionBarTitle(ActionBar actionBar) {
        try {
            TextView titleTv = (TextView) actionBar.getCustomView().findViewById(sg.gov.jallelin.healthhub.R.id.action_bar_title);
            // Returns the text as shown, which is upper-cased for every title except the one
            // setActionBar exempts. On any failure it returns "".
            return titleTv.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return "";
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            return "";
        }
    }

    public static void setActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        // Passing "" sends setActionBar down its upper-casing branch, so the custom title is left
        // empty.
        setActionBar(context, actionBar, backgroundResId, "");
    }

    // The record screens call this once their action bar is set, just before the first page
    // request: the "Please wait..." dialog that their result/error consumers dismiss with
    // o.AppUtils.hideProgress().
    public static void setHasDecor(Activity activity) {
        o.AppUtils.showProgress(activity);
    }

    // --- Network check ---

    public static boolean isNetworkAvailable(Context context) {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. Wi-Fi (type 1) is checked
        // first, then mobile (type 0), then whatever network is active, and the method returns
        // true at the first one that reports connected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo wifi = cm.getNetworkInfo(1);
        if (wifi != null && wifi.isConnected()) {
            return true;
        }
        NetworkInfo mobile = cm.getNetworkInfo(0);
        if (mobile != null && mobile.isConnected()) {
            return true;
        }
        NetworkInfo active = cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    // --- NRIC helpers ---

    public static String maskString(String nric) {
        // The result keeps the first character, puts an X at each index from 1 up to length minus
        // 5, and then copies the characters from index 5 onward. "S1234567D" (9 characters) gives
        // "S" + "XXXX" + "567D" = "SXXXX567D". A 3-character input gives only its first character,
        // an empty input gives "", and a null input is caught and also gives "".
        String maskedNric = "";
        try {
            if (nric.length() > 0) {
                maskedNric = maskedNric + nric.charAt(0);
                for (int i = 1; i < nric.length() - 4; i++) {
                    maskedNric = maskedNric + "X";
                }
                for (int i = 5; i < nric.length(); i++) {
                    maskedNric = maskedNric + nric.charAt(i);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                // Reached only when handleError itself throws. recoverFromError is then called
                // once, without the retry loop the other catch blocks use.
                recoverFromError();
            }
        }
        return maskedNric;
    }

    public static boolean isValidNric(String nric) {
        try {
            // This accepts exactly one letter, seven digits and one letter, in either case:
            // "S1234567D" passes, while "S123456D" and "S12345678" fail. A null input throws
            // inside the try, is reported, and gives false.
            if (nric.length() == 9 && nric.matches("^[a-zA-Z]\\d{7}[a-zA-Z]$")) {
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return false;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
        return false;
    }

    // --- JSON helpers ---

    public static JSONObject findStatusObject(JSONObject jsonObject) {
        // The result is the argument itself when it has "Status". Otherwise the method recurses
        // into the first value, in keys() order, that is exactly a JSONObject.
        // {"Response":{"Status":"OK"}} gives the inner object. If nothing nested is found, or an
        // error is caught, the argument comes back unchanged.
        try {
            if (jsonObject.has("Status")) {
                return jsonObject;
            }
            if (searchDepth < 2) {
                for (final Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                    searchDepth = 1;
                    String key = iter.next();
                    // The exact-class comparison skips JSONArray values and strings, so a "Status"
                    // that sits only inside an array is never found.
                    if (jsonObject.get(key).getClass().equals(JSONObject.class)) {
                        // The method returns whatever the first nested object yields, even when
                        // that branch has no "Status". Later sibling keys are not tried.
                        return findStatusObject(jsonObject.getJSONObject(key));
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
        return jsonObject;
    }

    public static JSONArray getArrayOrWrap(JSONObject jsonObject, String key) {
        try {
            // A single object stored under the key comes back wrapped in a one-element array, so
            // callers can loop over both shapes the same way. A missing key, or a value that is
            // neither object nor array, makes get or getJSONArray throw, and the catch block
            // returns an empty array.
            if (jsonObject.get(key).getClass().equals(JSONObject.class)) {
                JSONArray jarr = new JSONArray();
                jarr.put(jsonObject.getJSONObject(key));
                return jarr;
            }
            return jsonObject.getJSONArray(key);
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                recoverFromError();
            }
            return new JSONArray();
        }
    }

    public static String getErrorMessage(JSONObject jsonObject) {
        // This generic text is what comes back when the JSON has none of the keys below, or when
        // jsonObject is null and has() throws.
        String message = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
        try {
            if (jsonObject.has("Message")) {
                // "Message" takes priority over "ErrorMessage", and newlines in either are turned
                // into <br/> so the text can be shown as HTML.
                message = getStringOrDefault(jsonObject, "Message", "").replace("\n", "<br/>");
            } else if (jsonObject.has("ErrorMessage")) {
                message = getStringOrDefault(jsonObject, "ErrorMessage", "").replace("\n", "<br/>");
            }
            // The code is added after a plain newline unless it is Q0001.
            // {"Message":"Bad\nrequest","Code":"E12"}, for example, gives "Bad<br/>request\n(Error
            // code: E12)".
            if (jsonObject.has("Code") && !jsonObject.getString("Code").equalsIgnoreCase("Q0001")) {
                message = message + "\n(Error code: " + getStringOrDefault(jsonObject, "Code", "") + ")";
            }
            String status = getStringOrDefault(jsonObject, "Status", "");
            // The status compared below is rebuilt by decodeString from entries 17 and 5 of
            // keyBytes. If it matches, every earlier message is replaced by the fixed
            // unavailability notice with code L7001.
            byte first = (byte) keyBytes[17];
            byte second = (byte) keyBytes[5];
            if (status.equalsIgnoreCase(decodeString(first, second, (byte) second))) {
                message = "Our mobile services are temporarily unavailable. You may visit our website https://careportal.example to access CarePortal content.\n(Error code: L7001)";
            }
            // This check runs last, so a "server_error" status replaces whatever text was built
            // above with the L7003 notice.
            if (getStringOrDefault(jsonObject, "Status", "").equalsIgnoreCase("server_error")) {
                message = "We are experiencing connectivity issues. We apologise for any inconvenience caused. Please try again later.\n(Error code: L7003)";
            }
        } catch (Exception e) {
            // keep the message built so far
        }
        return message;
    }

    public static String getStringOrDefault(JSONObject jsonObject, String key, String fallback) {
        // A missing key, or a JSON null, gives the fallback. Any other value is read as its text.
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return fallback;
        }
        return jsonObject.optString(key, fallback);
    }

    public static TimeZone getAppTimeZone() {
        // The offset is fixed at UTC+8 with no daylight saving, whatever zone the device is set
        // to.
        return TimeZone.getTimeZone("GMT+08:00");
    }

    public static void requestPermissions(Activity activity, String[] permissions, Integer requestCode) {
        // The Integer is unboxed, so a null requestCode throws. The result arrives in the
        // activity's onRequestPermissionsResult under this code.
        activity.requestPermissions(permissions, requestCode.intValue());
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, Integer requestCode) {
        // Same as the Activity overload, except that the result is delivered to the fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissions, requestCode.intValue());
    }

    /**
     * Returns true at the first permission that is neither granted (0 is PERMISSION_GRANTED) nor
     * due a rationale, and false for an empty array. shouldShowRequestPermissionRationale is also
     * false before a permission has ever been asked, so this only reads as a permanent denial
     * after a request has been answered.
     */
    public static boolean isPermissionPermanentlyDenied(Activity activity, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            boolean shouldShow = activity.shouldShowRequestPermissionRationale(permissions[i]);
            boolean isGranted = activity.checkSelfPermission(permissions[i]) == 0;
            if (!shouldShow && !isGranted) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Returns true only when every permission is granted, so an empty array gives true.
        for (int i = 0; i < permissions.length; i++) {
            if (context.checkSelfPermission(permissions[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    public static String getPermissionDeniedMessage(Activity activity, String[] permissions) {
        // Each permission that meets the same test as isPermissionPermanentlyDenied is added after
        // a <br/>. For example, a blocked CAMERA gives "...to
        // proceed.<br/>android.permission.CAMERA". If none qualify, only the base sentence is
        // returned.
        String message = "Please update permissions at Settings > Apps to proceed.";
        for (int i = 0; i < permissions.length; i++) {
            boolean shouldShow = activity.shouldShowRequestPermissionRationale(permissions[i]);
            boolean isGranted = activity.checkSelfPermission(permissions[i]) == 0;
            if (!shouldShow && !isGranted) {
                message = message + "<br/>" + permissions[i];
            }
        }
        return message;
    }

    /**
     * Reads the EXIF orientation of the bitmap, then sets on imageView a copy rotated by 90 or 270
     * degrees and scaled to the view's width. Any other orientation gets a copy stretched to the
     * view's width and height. The view must already be laid out, because a zero width or height
     * makes Bitmap creation throw, and that failure is only reported.
     */
    public static void fixImageOrientation(Context context, Bitmap bitmap, ImageView imageView) {
        try {
            ExifInterface exifReader;
            // ExifInterface(InputStream) exists from API 24, so on newer devices the bitmap is
            // re-encoded as JPEG in memory and read back from there. Older devices write it to a
            // file through common.AppUtils.saveBitmap and read that file by path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes.toByteArray());
                exifReader = new ExifInterface(inputStream);
            } else {
                File file = context.getFileStreamPath(common.AppUtils.saveBitmap(context, bitmap, "orientation"));
                exifReader = new ExifInterface(file.getPath());
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;

            // A missing tag gives 1, ORIENTATION_NORMAL, which falls through to the plain scaling
            // branch.
            final int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            Bitmap rotatedBitmap = null;
            Matrix matrix = null;

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix = new Matrix();
                matrix.postRotate(90);
                // The first factor is viewWidth / bitmapWidth. The second divides the height the
                // image would have at that width by its real height, and the int division inside
                // the cast truncates. A 540-wide view and a 1080x1920 bitmap give 0.5 and
                // 540*1920/1080 = 960, and 960/1920 = 0.5.
                float scale = (float) imageView.getWidth() / bitmap.getWidth();
                matrix.postScale(scale, (float) (imageView.getWidth() * bitmap.getHeight() / bitmap.getWidth()) / bitmap.getHeight());
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix = new Matrix();
                matrix.postRotate(270);
                // Same scaling as the 90-degree branch; only the rotation angle differs.
                float scale = (float) imageView.getWidth() / bitmap.getWidth();
                matrix.postScale(scale, (float) (imageView.getWidth() * bitmap.getHeight() / bitmap.getWidth()) / bitmap.getHeight());
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else {
                // No rotation is needed here, so the bitmap is stretched to fill the view exactly,
                // and its aspect ratio is not preserved.
                rotatedBitmap = Bitmap.createScaledBitmap(bitmap, imageView.getWidth(), imageView.getHeight(), true);
            }
            imageView.setImageBitmap(rotatedBitmap);
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                recoverFromError();
            }
        }
    }

    public static String getSecretData(Context context, String key) {
        try {
            // Missing keys give "". A failure to open the preferences is reported and also gives
            // "", so callers cannot tell an absent value from an error.
            SharedPreferences prefs = context.getSharedPreferences("SecretData", Context.MODE_PRIVATE);
            return prefs.getString(key, "");
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return "";
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            return "";
        }
    }

    /**
     * Parameters come as value first, then key, the reverse of the usual order, so a swapped call
     * stores under the wrong key without any error. commit() writes synchronously and its boolean
     * result is ignored.
     */
    public static void putSecretData(Context context, String value, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("SecretData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static boolean isUpdateRequired(Context context) {
        // The running version is fixed here as 4.0.0 and the minimum as 3.5.0. Versions are
        // compared as semantic versions, so "3.10.0" counts as newer than "3.5.0", unlike a plain
        // string comparison.
        final Version appVersion = Version.parse("4.0.0");
        String lastUpdatedAppVersionStr = getLastUpdatedAppVersion(context);
        // Nothing has been recorded yet, so an update is reported as required. Nothing is stored
        // on this path or the next true path, so true keeps coming back until
        // setLastUpdatedAppVersion runs.
        if (lastUpdatedAppVersionStr.isEmpty()) {
            return true;
        }

        // A stored value that is not a valid semantic version makes Version.parse throw, and no
        // try block here catches it.
        Version lastUpdatedAppVersion = Version.parse(lastUpdatedAppVersionStr);
        final Version minVersion = Version.parse("3.5.0");

        if (appVersion.compareTo(minVersion) < 0) {
            return false;
        }
        // A stored version below 3.5.0 (for example "3.4.2") requires an update.
        if (lastUpdatedAppVersion.compareTo(minVersion) < 0) {
            return true;
        }
        // A stored version from 3.5.0 up to just below 4.0.0 is moved forward to 4.0.0 and counts
        // as current. "3.6.0" is stored as "4.0.0", and every later call finds 4.0.0 and returns
        // false.
        if (lastUpdatedAppVersion.compareTo(appVersion) < 0) {
            AppUtils.setLastUpdatedAppVersion(context, appVersion.toString());
        }
        return false;
    }

    private static String getLastUpdatedAppVersion(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("Walkthrough", Context.MODE_PRIVATE);
            // Kept in the "Walkthrough" file under LAST_UPDATED_APP_VERSION, the same key that
            // setLastUpdatedAppVersion writes.
            return prefs.getString("LAST_UPDATED_APP_VERSION", "");
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return "";
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            return "";
        }
    }

    public static void setLastUpdatedAppVersion(Context context, String appVersion) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("Walkthrough", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("LAST_UPDATED_APP_VERSION", appVersion);
            // commit() writes synchronously, so the next isUpdateRequired call sees the new value
            // immediately.
            editor.commit();
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static void setFirstTimeLaunchDone(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FirstTimeLaunch", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The key is rebuilt by decodeString from keyBytes entries 8, 5 and 42.
            // isFirstTimeLaunch uses the same three entries, so both read and write the same
            // preference.
            editor.putBoolean(decodeString((byte) keyBytes[8], (byte) keyBytes[5], (byte) keyBytes[42]), false);
            editor.commit();
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static boolean isFirstTimeLaunch(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FirstTimeLaunch", Context.MODE_PRIVATE);
            // The default is true, so this reports a first launch until setFirstTimeLaunchDone has
            // stored false. A failure is reported and gives false.
            return prefs.getBoolean(decodeString((byte) keyBytes[8], (byte) keyBytes[5], (byte) keyBytes[42]), true);
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return false;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            return false;
        }
    }

    public static boolean isFreshInstall(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FirstTimeLaunch", Context.MODE_PRIVATE);
            // This uses a plain "isFreshInstall" key in the same file, separate from the
            // first-launch key, so the two flags are set and read on their own.
            return prefs.getBoolean("isFreshInstall", true);
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return false;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
            return false;
        }
    }

    public static void setNotFreshInstall(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("FirstTimeLaunch", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isFreshInstall", false);
            editor.commit();
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static boolean isBackgroundToForeground(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("IsBackgroundToForeground", Context.MODE_PRIVATE);
            // This class only reads the flag; when it has never been written, the default false
            // comes back.
            return prefs.getBoolean("IS_BACKGROUND_TO_FOREGROUND", false);
        } catch (Exception e) {
            e.getMessage();
            try {
                AppGlobals.handleError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        AppGlobals.handleError();
                        return false;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
        return false;
    }


    public static String APP_TAG;
    public static int VERSION_CODE;

    private static Object cachedSetting;

    /**
     * Returns true when the build fails any check: the result is only false when the checksum,
     * package, classes.dex and signature checks all come out as 1. Entries from getEntries are
     * compared attribute by attribute against getSignedEntries, and entries absent from the signed
     * map are skipped.
     */
    public static boolean checkIntegrity(Activity activity) {
        int resultChecksum = ChecksumCheck.verify(activity);
        int resultPackage = PackageCheck.verify(activity);
        int resultSignature = 0;
        int resultDex = 0;
        SignatureReader readSigner = new SignatureReader(activity);
        // The dex check runs before the comparisons below, so its result is ready for the early
        // returns inside the loop.
        resultDex = readSigner.checkEntry("classes.dex");
        CheckResult checkResult;
        Map<String, Attributes> dexAttributes = readSigner.getEntries();
        if (dexAttributes != null && dexAttributes.size() != 0) {
            Map<String, Attributes> manifestAttributes = readSigner.getSignedEntries();
            if (manifestAttributes != null && manifestAttributes.size() != 0) {
                for (Map.Entry<String, Attributes> entry : dexAttributes.entrySet()) {
                    String entryName = entry.getKey();
                    Attributes entryAttributes = entry.getValue();
                    Attributes fileAttributes = manifestAttributes.get(entryName);
                    if (fileAttributes != null) {
                        for (Map.Entry<Object, Object> attribute : entryAttributes.entrySet()) {
                            Object key = attribute.getKey();
                            Object value = attribute.getValue();
                            Object fileAttribute = fileAttributes.getValue((Attributes.Name) key);
                            // The first attribute with no signed counterpart ends the whole check
                            // at once with status code 5, and no further entries are compared.
                            if (fileAttribute == null) {
                                checkResult = new CheckResult(1, 5);
                                resultSignature = checkResult.getStatus();
                                return !(resultDex == 1 &&
                                        resultSignature == 1 &&
                                        resultPackage == 1 &&
                                        resultChecksum == 1);
                            }
                            // An attribute whose value differs from the signed one also ends the
                            // check at once, this time with status code 2.
                            if (!fileAttribute.equals(value)) {
                                checkResult = new CheckResult(1, 2);
                                resultSignature = checkResult.getStatus();
                                return !(resultDex == 1 &&
                                        resultSignature == 1 &&
                                        resultPackage == 1 &&
                                        resultChecksum == 1);
                            }
                        }
                    }
                }
                // Every shared attribute matched, so the signature result is built with code 1.
                // Codes 7 and 4 below mark an empty signed map and an empty entry map.
                checkResult = new CheckResult(1, 1);
            } else {
                checkResult = new CheckResult(1, 7);
            }
        } else {
            checkResult = new CheckResult(1, 4);
        }
        resultSignature = checkResult.getStatus();
        return !(resultDex == 1 &&
                resultSignature == 1 &&
                resultPackage == 1 &&
                resultChecksum == 1);
    }


    public static void showTamperedDialog(Activity activity) {
        // The report joins maker-model, API level, a separator that decodeField builds from
        // encodedBytes[5], a fixed version label and the root cause. It is passed, wrapped in
        // ApkTamperingException, to the write.write sink.
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        String errorMessage = "DEVICE_TYPE:" + device +
                "," +
                "API:" +
                Build.VERSION.SDK_INT +
                decodeField(seed, seed, (byte) (seed | 0x37)) +
                "4.0.0-production(101)" +
                "Root_Cause:Apk is tampered";
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, new ApkTamperingException(errorMessage));

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. Any message this handler receives ends the
        // process with System.exit(0), whichever button produced it.
        Handler mHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                System.exit(0);
            }
        };

        o.AppUtils.showMessageDialog(activity, "", "Not permitted to access the HealthHub network. Please contact HealthHub Support Team.", mHandler, "", "Ok");
    }

    public static boolean isNotVerified() {
        // Any result other than exactly 1 counts as not verified.
        return 1 != VerificationCheck.getResult();
    }

    /**
     * Follows the same steps as showTamperedDialog and ends the process the same way; only the
     * root-cause text in the report differs.
     */
    public static void showHookedDialog(Activity activity) {
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        String errorMessage = "DEVICE_TYPE:" + device +
                "," +
                "API:" +
                Build.VERSION.SDK_INT +
                decodeField(seed, seed, (byte) (seed | 0x37)) +
                "4.0.0-production(101)" +
                "Root_Cause:Apk is hooked";
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, new ApkTamperingException(errorMessage));
        Handler mHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                System.exit(0);
            }
        };

        o.AppUtils.showMessageDialog(activity, "", "Not permitted to access the HealthHub network. Please contact HealthHub Support Team.", mHandler, "", "Ok");
    }

    public static void checkForUpdates(final Activity activity) {
        // The one-element array acts as a mutable false flag that VersionCheckCallback shares;
        // nothing in this method reads it afterwards.
        final boolean[] isCancelled_checkverion = new boolean[]{false};
        UpdateChecker.checkVersion(activity, new VersionCheckCallback(isCancelled_checkverion, activity));
    }

    public static void performSync(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        // Each call creates its own container, which is tied below to the lifetime of the calling
        // activity.
        CompositeDisposable tokenDisposable = new CompositeDisposable();
        tokenDisposable.add(ApiClient.getInstance()
                .create(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService.class)
                .getLowRiskToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber -> {
                    // handle routes the response to one of three lambdas. A usable token goes to
                    // onTokenReceived. A rejected request shows the server's code and message,
                    // marks the session expired and may reopen login. The third case goes to
                    // showSyncFailure. Both dialog paths cast context to Activity, so callers must
                    // pass one.
                    ResponseHandler.INSTANCE.handle(subscriber, token -> onTokenReceived(token, context, syncSource, use_proxy, silent), requestToken -> {
                        o.AppUtils.showDialog((Activity) context, "", ErrorMessages.format(requestToken.code, requestToken.message), false, null);
                        o.AppUtils.setSessionExpired(context, true);

                        Intent intent = new Intent(context, o.SingpassLoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The two plain sync sources stay on the current screen. Every other
                        // source starts the login activity for result code 1002, brought to the
                        // front if it already exists, so the caller gets the outcome in
                        // onActivityResult.
                        if (syncSource.equals("REQUEST_SYNC_ACTION") || syncSource.equals("REQUEST_SYNC_DATA")) {
                            // do nothing
                        } else {
                            (((Activity) context)).startActivityForResult(intent, 1002);
                        }
                    }, failedToken -> {
                        showSyncFailure(subscriber, syncSource, context, failedToken);
                    });
                }, error -> {
                    // Throwables from the request itself (as opposed to error responses) go here.
                    // When read.write accepts the error, handleSyncRequest resumes the screen;
                    // otherwise onTokenFailure records the failure.
                    SingleUnsubscribeOn onUnsubscribe = () -> {
                        handleSyncRequest(context, syncSource);
                    };

                    ErrorCallback onFailure = failure -> onTokenFailure(
                            failure, syncSource, context);

                    if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                        onUnsubscribe.run();
                    } else {
                        onFailure.onError(error);
                    }
                })
        );
        disposeOnDestroy(context, tokenDisposable);
    }

    // Disposes the request when the Activity it was started from is destroyed
    private static void disposeOnDestroy(Context context, final CompositeDisposable disposable) {
        // A context that is not an Activity gets no lifecycle hook, so its request is never
        // disposed here.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity owner = (Activity) context;
        final Application application = owner.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The identity check means any destruction of that exact instance disposes the
                // request, including a configuration change such as rotation. The callback then
                // unregisters itself so it runs at most once.
                if (activity == owner) {
                    disposable.dispose();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    // Stores the received registration id and continues the request that asked for it
    static void onTokenReceived(LowRiskTokenResponse response, Context context, String syncSource, int use_proxy,
            boolean silent) {
        // The token becomes both the in-memory regId and the stored "RegId" that hasRegId checks.
        HHApplication.SINGPASSPROFILE.regId = response.getLowRiskAccessToken();
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        AccountStore.instance.put(context, "RegId", response.getLowRiskAccessToken());
        // Sources are checked in order and the first match returns. Each source casts context (or
        // a fragment found in it) to the screen that sent it, so a source string must always come
        // from the matching screen or the cast throws.
        if (syncSource.equals("REQUEST_PML_LANDING_CHECK_PML_UPDATE")) {
            ((o.MedicationListActivity) context).loadMedicationList();
            return;
        }
        if (syncSource.equals("REQUEST_PML_ACTIVITY_CHECK_PML_UPDATE")) {
            ((o.PmlListActivity) context).checkPmlUpdate();
            return;
        }
        // The fragment is looked up in its navigator container. If that fragment is not currently
        // attached there, the lookup yields null and the call below fails.
        if (syncSource.equals("REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE")) {
            ((DailyScheduleFragment) ((MedicationHomeActivity) context).getSupportFragmentManager()
                    .findFragmentById(sg.gov.jallelin.healthhub.R.id.framelayout_pml_navigator)).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_DUE_MEDICATION_CHECK_PML_UPDATE")) {
            ((DueMedicationActivity) context).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            ((PmlLatestFragment) ((o.PmlListActivity) context).getSupportFragmentManager()
                    .findFragmentById(sg.gov.jallelin.healthhub.R.id.pml_landing_fragment)).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_PML_MEDICATION_REPORT_CHECK_PML_UPDATE")) {
            ((o.MedicationReportActivity) context).fetchMedications();
            return;
        }
        // Only REQUEST_SYNC_ACTION syncs actions, and it always passes false as the last argument,
        // whatever silent was.
        if (syncSource.equals("REQUEST_SYNC_ACTION")) {
            new o.Address(context).syncActions(context, use_proxy, false);
            return;
        }
        // Every source not matched above, REQUEST_SYNC_DATA included, ends here. For example,
        // use_proxy 1 with silent true calls syncData(context, 1, true).
        new o.Address(context).syncData(context, use_proxy, silent);
    }

    // Show Sync Failure
    static void showSyncFailure(LowRiskTokenResponse subscriber, String syncSource, Context context, LowRiskTokenResponse requestToken) {
        // The report is laid out like the one in showTamperedDialog. Its root cause is the message
        // of the first response, and it is passed on as a LowRiskTokenException.
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        StringBuilder errorMessageBuilder = new StringBuilder();
        errorMessageBuilder.append("DEVICE_TYPE:").append(device);
        errorMessageBuilder.append(",");
        errorMessageBuilder.append("API:").append(Build.VERSION.SDK_INT);
        errorMessageBuilder.append(decodeField(seed, seed, (byte) (seed | 0x37)));
        errorMessageBuilder.append("4.0.0-production(101)");
        errorMessageBuilder.append("Root Cause:").append(subscriber.message);
        String errorMessage = errorMessageBuilder.toString();

        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(context, new LowRiskTokenException(errorMessage));

        // Only the latest-PML source tells the user, using the code and message of the second
        // response. Every other source fails without a dialog.
        if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            o.AppUtils.showDialog((Activity) context, "", ErrorMessages.format(requestToken.code, requestToken.message), true, null);
        }
    }

    // Handle PML specific request for sync
    static void handleSyncRequest(Context context, String syncSource) {
        // The cast runs before any branch, so context must be a FragmentActivity (the PML host)
        // even for the sync sources that do nothing.
        FragmentActivity homeActivity = (FragmentActivity) context;

        // The two PML sources resume their fragment through the auth runner, passing it as both
        // target and listener. The two plain sync sources do nothing. All paths use the same
        // session-expired identifier.
        if (syncSource.equals("REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE")) {
            DailyScheduleFragment currentFragment = (DailyScheduleFragment) homeActivity.getSupportFragmentManager().findFragmentById(sg.gov.jallelin.healthhub.R.id.framelayout_pml_navigator);

            AuthRunnerProvider.getAuthRunner().resumeFragment(currentFragment, currentFragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            PmlLatestFragment currentFragment = (PmlLatestFragment) homeActivity.getSupportFragmentManager().findFragmentById(sg.gov.jallelin.healthhub.R.id.pml_landing_fragment);
            AuthRunnerProvider.getAuthRunner().resumeFragment(currentFragment, currentFragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else if (syncSource.equals("REQUEST_SYNC_ACTION") || syncSource.equals("REQUEST_SYNC_DATA")) {

        } else {
            // Any other source also needs context to implement AuthFlow.Listener.
            AuthRunnerProvider.getAuthRunner().resumeActivity(homeActivity, (AuthFlow.Listener) context, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        }
    }
    // Handle Failures in Obtaining Token
    static void onTokenFailure(Throwable error, final String syncSource, final Context context) {
        // The report matches showSyncFailure, except that the root cause is the throwable's
        // message; a null message is appended as the text "null".
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        StringBuilder errorMessageBuilder = new StringBuilder();
        errorMessageBuilder.append("DEVICE_TYPE:").append(device);
        errorMessageBuilder.append(",");
        errorMessageBuilder.append("API:").append(Build.VERSION.SDK_INT);
        errorMessageBuilder.append(decodeField(seed, seed, (byte) (seed | 0x37)));
        errorMessageBuilder.append("4.0.0-production(101)");
        errorMessageBuilder.append("Root Cause:").append(error.getMessage());
        String errorMessage = errorMessageBuilder.toString();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(context, new LowRiskTokenException(errorMessage));

        // As in showSyncFailure, only the latest-PML source shows a dialog, here with the fixed
        // connectivity text.
        if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            o.AppUtils.showDialog((Activity) context, "",
                    "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                    true, null);
        }
    }
    public static boolean hasRegId(Context context){
        if(AccountStore.instance == null){
            AccountStore.instance = new AccountStore();
        }
        // Returns true only for a stored value that is neither null nor empty, so "" counts as
        // having no registration id.
        if(AccountStore.instance.getValue(context, "RegId") != null){
            if(AccountStore.instance == null){
                AccountStore.instance = new AccountStore();
            }
            if(!AccountStore.instance.getValue(context, "RegId").isEmpty()){
                return true;
            }
        }
        return false;
    }

    /** A refresh that fails because the session expired marks the session expired. */
    static void handleSessionExpired() {
        // The application instance is used instead of an activity, so this still works after the
        // screen that asked for the refresh has gone.
        o.AppUtils.setSessionExpired(HHApplication.getInstance(), true);
    }

    static void requestTokenRefresh(Activity activity) {
        // The refreshing flag is set before the request goes out, and only when a session state
        // object exists.
        if (o.SessionState.sessionState != null) {
            o.SessionState.sessionState.refreshing = true;
        }
        new CompositeDisposable()
                .add(ApiClient.getInstance()
                .create(TokenApi.class).refreshToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> ResponseHandler.INSTANCE.handle(response,
                TokenRefreshHandler.INSTANCE, TokenRefreshErrorHandler.INSTANCE, TokenRefreshFailureHandler.INSTANCE), error -> {
            // A throwable accepted by read.write marks the session expired. Any other throwable is
            // passed to write.write and shown as the connectivity dialog on activity.
            SingleUnsubscribeOn onUnsubscribe = AppUtils::handleSessionExpired;
            ErrorCallback onFailure = failure -> {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, failure);
                o.AppUtils.showDialog(activity, "",
                        "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                        true, null);
            };
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                onUnsubscribe.run();
                return;
            }
            onFailure.onError(error);
        }));
    }

    public static boolean isNotificationsOn(Context context){
        // The singleton is built over the "UserInfo" file with the first context that reaches
        // here; later calls reuse it whatever context they pass.
        if(PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(context, "UserInfo");
        }
        PrefsHelper sharedPreference = PrefsHelper.instance;
        // Returns true only when the key exists and is stored as true; an absent key gives false.
        return sharedPreference.prefs.contains("isNotificationsOn") && sharedPreference.prefs.getBoolean("isNotificationsOn", false);
    }
    /**
     * content is placed unescaped inside two wrapper divs, under inline CSS that styles tables in
     * the data-info class. For example, "<table>...</table>" becomes a full HTML page with that
     * table inside. The relative background image path resolves against whatever base URL the page
     * is later loaded with.
     */
    public static String wrapInHtml(String content) {
        StringBuilder style = new StringBuilder();
        style.append("<HTML>");
        style.append("<HEAD>");
        style.append("<STYLE type=\"text/css\">");
        style.append(".data-info table{width:100%;} .data-info > table{ margin:0 0 33px; font-size:14px; line-height:18px; color:#182a33; } .data-info td td:first-child{font-weight:normal;} .data-info td:first-child{font-weight:bold;} .data-info .title-col td{font-weight:bold !important;} .data-info .decor > td{ background:#fafafa; border-bottom:1px solid #bbb; } .data-info .title-row > td{background:#d3d3d3;} .events-theme .data-info .decor > td{ background:#ffde6d; } .data-info td{ width:50%; background:url(../images/bg-main-family.gif); padding:17px 25px 20px; vertical-align:top; } .data-info td td{ padding:0; background:none; }");
        style.append("</STYLE>");
        style.append("</HEAD>");
        style.append("<body>");
        style.append("<div class=\"data-info-holder\"> <div class=\"data-info\">");
        style.append(content);
        style.append("</div></div>");
        style.append("</body>");
        style.append("</HTML>");
        return style.toString();
    }

    /**
     * Both seeds stay 0 until initSeeds runs, and wrapStream passes whatever values they hold at
     * call time.
     */
    private static int seedA;
    private static int seedB;

    /**
     * Read only by decodeString, which walks it from a start index that depends on the offset
     * argument.
     */
    public static final byte[] encodedTable = { 86, -121, -116, 88, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 2, -10, 10 };
    /**
     * Read by decodeField, and its entry 5 serves as seed for every diagnostic report. It is never
     * assigned in this class, so it must be set before any report is built.
     */
    static byte[] encodedBytes;

    private static InputStream wrapStream(InputStream inputStream, short size, int offset, int flags) throws IOException {
        // Each stream gets the current seed values, so initSeeds should run before the first call.
        return new DecodingInputStream(inputStream, offset, seedA, size, seedB, flags);
    }

    public static boolean isSupported() {
        return true;
    }

    static void placeholder() {

    }

    static void initSeeds() {
        seedA = 1144396992;
        seedB = 607817728;
    }

    // Decodes a string from the bytes of encodedTable
    private static String decodeString(short length, int seed, int offset) {
        // The output has length + 1 bytes. The first byte is 111 - 7*seed, and each later byte
        // adds table[i] - 1 to the previous one, with i starting at 35 - 31*offset. With length 2
        // this gives v0 = 111 - 7*seed, v1 = v0 + table[i] - 1 and v2 = v1 + table[i+1] - 1.
        int index = 34 - offset * 31;
        byte[] table = AppUtils.encodedTable;
        int value = 111 - seed * 7;
        int size = length + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + last - 1;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // With a high byte of 0 the String constructor maps each byte to a char from 0 to
                // 255 without any charset lookup.
                return new String(result, 0);
            }
            byte delta = table[index];
            position = next;
            value = value + delta - 1;
        }
    }

    // Decodes a string from the bytes of encodedBytes
    private static String decodeField(byte offset, byte length, int seed) {
        // The output has 2*length + 16 bytes. The first byte is 99 - seed, and each later byte
        // subtracts table[j] + 1 from the previous one, with j starting at 34 - 15*offset. The
        // reports pass encodedBytes[5] as both offset and length.
        int index = 34 - offset * 15;
        byte[] table = AppUtils.encodedBytes;
        int size = length * 2 + 16;
        int value = 99 - seed;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = -1;
            value = value - index - 1;
            index = nextIndex;
        } else {
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            value = value - delta - 1;
        }
    }

    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so any Throwable, checked or not, is
        // rethrown without being declared. The declared return type only lets callers write "throw
        // sneakyThrow(e)", since the method never returns.
        throw (T) thrown;
    }

    // Names the callers use for the no-argument error note (o.Dialogs.reportError).
    public static void logError() {
        o.Dialogs.reportError();
    }

    public static void handleError() {
        o.Dialogs.reportError();
    }

    public static void reportError() {
        o.Dialogs.reportError();
    }

    public static void onError() {
        o.Dialogs.reportError();
    }

    public static void handleException() {
        o.Dialogs.reportError();
    }

    public static void logDebug() {
        o.Dialogs.reportError();
    }

    private static void recoverFromError() {
        // This is the single fallback that maskString, getArrayOrWrap and fixImageOrientation use
        // when handleError itself throws; there is no retry loop.
        o.Dialogs.reportError();
    }

    // Names the callers use for o.AppUtils.hideProgress.
    public static void hideProgress() {
        o.AppUtils.hideProgress();
    }

    public static void dismissProgress() {
        o.AppUtils.hideProgress();
    }

    public static void dismissProgressDialog() {
        o.AppUtils.hideProgress();
    }

    // Names the first commit's callers use; each delegates.
    public static void track(Activity ctx, String displayLabel) {
        // Passes the activity and label straight to CommonUtils.logScreenView; logScreenView,
        // setScreenName and trackScreen below do the same.
        CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static Date parseDate(String localDate, boolean fromDotNet) {
        // The flag passes through unchanged and selects how CommonUtils parses the text.
        return CommonUtils.parseDate(localDate, fromDotNet);
    }

    public static boolean isScreenBlocked(Activity activity) {
        // true means the integrity check failed and the screen should be blocked, normally through
        // showBlockScreen.
        return checkIntegrity(activity);
    }

    public static void showBlockScreen(Activity activity) {
        showTamperedDialog(activity);
    }

    public static String formatNric(String nric) {
        // The result is masked, not reformatted: "S1234567D" becomes "SXXXX567D".
        return maskString(nric);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        setActionBar(context, actionBar, backgroundResId);
    }

    public static void logScreenView(Activity ctx, String displayLabel) {
        CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void setScreenName(Activity ctx, String displayLabel) {
        CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void trackScreen(Activity ctx, String displayLabel) {
        CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static String formatAlertTime(String localTime) {
        return CommonUtils.formatTime(localTime);
    }

    public static Bitmap decodeImage(String encodedString) {
        return CommonUtils.base64ToBitmap(encodedString);
    }

    // Names the first commit's callers use; each delegates.
    public static String getImageSuffix(Context context, String str) {
        // Delegates to common.AppUtils.getImageSizeParam with the same arguments.
        return common.AppUtils.getImageSizeParam(context, str);
    }

    public static void showProgress(Context context) {
        // Both overloads, and the prepareForRequest, setProgressVisible and showProgressDialog
        // aliases below, open the same progress dialog that hideProgress and its aliases close.
        o.AppUtils.showProgress(context);
    }

    public static void showProgress(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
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
        // The positive and negative labels are passed unchanged, in the order
        // o.AppUtils.showDialog expects.
        o.AppUtils.showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static DisplayImageOptions getDisplayOptions() {
        // Each call returns whatever o.AppUtils.defaultConfig builds for ImageLoader display.
        return o.AppUtils.defaultConfig();
    }

    public static void openExternalUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static void showLockScreen(Context context) {
        o.AppUtils.openPasscodeIfNeeded(context);
    }

    public static String getPreference(Context context, String str) {
        // The two-argument overload reads a stored general value, but the overload below goes to
        // common.AppUtils.translate instead, so the extra Boolean changes where the text comes
        // from.
        return o.AppUtils.getGeneralValue(context, str);
    }

    public static String getPreference(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String getStringByKey(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getStringByKey(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static void openUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static boolean fileExists(String path) throws SecurityException {
        // The SecurityException is declared here so callers can see it may come up from the file
        // check.
        return common.CommonFunctions.fileExists(path);
    }

    public static void setPreference(Context context, String key, String value) {
        // Writes through o.AppUtils.saveGeneralValue, the store that the two-argument
        // getPreference reads.
        o.AppUtils.saveGeneralValue(context, key, value);
    }

    public static String getConfigString(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getConfigString(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static void showMessage(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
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

    public static void handleSslError(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        // The WebView and its SSL handler pass straight to the dialog, which decides whether to
        // proceed or cancel.
        common.AppUtils.showSslErrorDialog(context, webView, sslErrorHandler);
    }

    public static String formatDate(String str, String str2, String str3) {
        // The three strings pass to common.AppUtils.convertDateFormat in the same order.
        return common.AppUtils.convertDateFormat(str, str2, str3);
    }

    public static String getContentText(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getContentText(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    // Names the first commit's callers use; each delegates.
    public static void prepareForRequest(Context context) {
        // The same progress dialog as showProgress; calls that need it closed use hideProgress.
        o.AppUtils.showProgress(context);
    }

    public static void prepareForRequest(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    public static ImageLoader getImageLoader(Context context) {
        // The ImageLoader comes from o.AppUtils.getSubscriber for the given context.
        return o.AppUtils.getSubscriber(context);
    }

    public static void setProgressVisible(Context context) {
        o.AppUtils.showProgress(context);
    }

    public static void setProgressVisible(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    public static void showProgressDialog(Context context) {
        o.AppUtils.showProgress(context);
    }

    public static void showProgressDialog(Context context, String message) {
        o.AppUtils.showProgress(context, message);
    }

    // Names the first commit's callers use; each delegates.
    public static String describeAlertDays(Activity context, List<HHPMLAlert> alertDays) {
        // The alert list and context pass unchanged to common.CommonFunctions.alertDaysText, which
        // builds the returned text.
        return common.CommonFunctions.alertDaysText(context, alertDays);
    }
}
