package app;

import android.app.ActionBar;
import android.app.Activity;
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

public class AppUtils {
    public static final int INT_CONSTANT;
    public static final String STRING_CONSTANT;
    private static ProgressDialog progressDialog;
    private static int attemptCount;
    private static int errorCount;
    private static int searchDepth;
    private static SampleSubscriber subscriber;
    // Lookup table for decodeString
    static byte[] keyBytes;

    public static void clearSession(Context context, boolean removeTokens) {
        try {
            // When removeTokens is false, nothing is cleared.
            if (removeTokens) {
                if (SessionStore.instance == null) {
                    SessionStore.instance = new SessionStore();
                }
                SessionStore.instance.setValue(context, "IsSingPassLogggedIn", Boolean.toString(false));

                if (SessionStore.instance == null) {
                    SessionStore.instance = new SessionStore();
                }
                SessionStore.instance.setStoredValue(context, "MASK_NRIC", "");
                HHApplication.SINGPASSPROFILE = null;

                if (SessionStore.instance == null) {
                    SessionStore.instance = new SessionStore();
                }
                // Tokens are overwritten with empty strings, not removed.
                SessionStore.instance.tokens.put("ACCESS_TOKEN", "");

                if (SessionStore.instance == null) {
                    SessionStore.instance = new SessionStore();
                }
                SessionStore.instance.tokens.put("ID_TOKEN", "");
            }
        } catch (Exception e) {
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
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The cast truncates, so 3 dp at density 1.5 gives
        // 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    // --- Typeface loaders ---

    public static Typeface loadOswaldFont(Context context) {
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
        // Asset paths are case-sensitive, so this one must keep its upper-case spelling.
        // createFromAsset throws if the file is missing.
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
            actionBar.setBackgroundDrawable(context.getResources().getDrawable(backgroundResId));
            actionBar.setDisplayOptions(22);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setCustomView(2131558428);
            TextView titleTv = (TextView) actionBar.getCustomView().findViewById(sg.gov.jallelin.healthhub.R.id.action_bar_title);
            titleTv.setTypeface(HHApplication.getBoldTypeface());
            // This title is matched case-insensitively and shown exactly as passed. Every other
            // title is upper-cased in both the ActionBar and the custom view.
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
            TextView titleTv = (TextView) actionBar.getCustomView().findViewById(sg.gov.jallelin.healthhub.R.id.action_bar_title);
            // This always upper-cases, including the title that setActionBar leaves as is.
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
            // If no custom view or title view exists, the catch block returns an empty string.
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
        // An empty title passes through the upper-case branch and stays empty.
        setActionBar(context, actionBar, backgroundResId, "");
    }

    // --- Network check ---

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        // Wi-Fi is checked first, then mobile, then whichever network is active. Any connected one
        // is enough.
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

    // --- Bitmap scaling ---

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > 100 || width > 100) {
            // The image is halved as a baseline, then the sample size keeps doubling while both
            // halves still exceed 100. For 800x1000: 400 and 500 give 2, then 200 and 250 give 4,
            // then 100 fails, so the result is 4.
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while (heightRatio / inSampleSize > 100 && widthRatio / inSampleSize > 100) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    // --- NRIC helpers ---

    public static String maskString(String nric) {
        String maskedNric = "";
        try {
            if (nric.length() > 0) {
                maskedNric = maskedNric + nric.charAt(0);
                // For a 9-character input such as S1234567D, this keeps the first character,
                // writes four X's and copies indices 5..8, giving SXXXX567D. An empty string
                // returns "".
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
                recoverFromError();
            }
        }
        return maskedNric;
    }

    public static boolean isValidNric(String nric) {
        try {
            // The pattern is one letter, seven digits and one letter. Null input goes to the catch
            // block and yields false.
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
        try {
            if (jsonObject.has("Status")) {
                return jsonObject;
            }
            // searchDepth is a static field shared by all calls and is set to 1 inside the loop,
            // so its value carries over from earlier calls.
            if (searchDepth < 2) {
                for (final Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                    searchDepth = 1;
                    String key = iter.next();
                    // Only the first key whose value is a JSONObject is followed. Whatever that
                    // branch returns is the result, even if no Status is found there.
                    if (jsonObject.get(key).getClass().equals(JSONObject.class)) {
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
        // If nothing matches, or an exception occurs, the object passed in is returned unchanged.
        return jsonObject;
    }

    public static JSONArray getArrayOrWrap(JSONObject jsonObject, String key) {
        try {
            // A single object is wrapped in a one-element array, so callers always iterate an
            // array. A missing key or any other value type falls through to the catch block and
            // gives an empty array.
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
        String message = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
        try {
            // Message takes precedence over ErrorMessage. Newlines become <br/> because the text
            // is meant for HTML rendering.
            if (jsonObject.has("Message")) {
                message = getStringOrDefault(jsonObject, "Message", "").replace("\n", "<br/>");
            } else if (jsonObject.has("ErrorMessage")) {
                message = getStringOrDefault(jsonObject, "ErrorMessage", "").replace("\n", "<br/>");
            }
            // Q0001 is the only code that is not appended. The code is taken from the same JSON,
            // so a message and a code can come from one response.
            if (jsonObject.has("Code") && !jsonObject.getString("Code").equalsIgnoreCase("Q0001")) {
                message = message + "\n(Error code: " + getStringOrDefault(jsonObject, "Code", "") + ")";
            }
            String status = getStringOrDefault(jsonObject, "Status", "");
            byte first = (byte) keyBytes[17];
            byte second = (byte) keyBytes[5];
            // This Status check runs after the message and code have been built and replaces them
            // entirely. The server_error check below runs last, so it wins if both match.
            if (status.equalsIgnoreCase(decodeString(first, second, (byte) second))) {
                message = "Our mobile services are temporarily unavailable. You may visit our website https://careportal.example to access CarePortal content.\n(Error code: L7001)";
            }
            if (getStringOrDefault(jsonObject, "Status", "").equalsIgnoreCase("server_error")) {
                message = "We are experiencing connectivity issues. We apologise for any inconvenience caused. Please try again later.\n(Error code: L7003)";
            }
        } catch (Exception e) {
            // keep the message built so far
        }
        return message;
    }

    public static TimeZone getAppTimeZone() {
        // This is a fixed offset with no daylight-saving rules.
        return TimeZone.getTimeZone("GMT+08:00");
    }

    public static void requestPermissions(Activity activity, String[] permissions, Integer requestCode) {
        activity.requestPermissions(permissions, requestCode.intValue());
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, Integer requestCode) {
        fragment.requestPermissions(permissions, requestCode.intValue());
    }

    public static boolean isPermissionPermanentlyDenied(Activity activity, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            // shouldShowRequestPermissionRationale also returns false for a permission never
            // requested, so a never-asked, ungranted permission counts as permanently denied here.
            // An empty array returns false.
            boolean shouldShow = activity.shouldShowRequestPermissionRationale(permissions[i]);
            boolean isGranted = activity.checkSelfPermission(permissions[i]) == 0;
            if (!shouldShow && !isGranted) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (context.checkSelfPermission(permissions[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    public static String getPermissionDeniedMessage(Activity activity, String[] permissions) {
        String message = "Please update permissions at Settings > Apps to proceed.";
        for (int i = 0; i < permissions.length; i++) {
            boolean shouldShow = activity.shouldShowRequestPermissionRationale(permissions[i]);
            boolean isGranted = activity.checkSelfPermission(permissions[i]) == 0;
            if (!shouldShow && !isGranted) {
                // Each permission name is appended after an HTML line break, so the caller must
                // render the text as HTML.
                message = message + "<br/>" + permissions[i];
            }
        }
        return message;
    }

    public static void fixImageOrientation(Context context, Bitmap bitmap, ImageView imageView) {
        try {
            ExifInterface exifReader;
            // ExifInterface can read from an InputStream only from API 24. Older devices have to
            // go through a file on disk.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes.toByteArray());
                exifReader = new ExifInterface(inputStream);
            } else {
                File file = ImageFileUtils.saveBitmapToFile(context, bitmap);
                exifReader = new ExifInterface(file.getPath());
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;

            final int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            Bitmap rotatedBitmap = null;
            Matrix matrix = null;

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix = new Matrix();
                matrix.postRotate(90);
                float scale = (float) imageView.getWidth() / bitmap.getWidth();
                // The vertical scale is computed with integer division before the float cast, so
                // it can differ slightly from the horizontal one. For a 500 px wide view and a
                // 1000x800 bitmap: 500/1000 = 0.5, and 500*800/1000 = 400, so 400/800 = 0.5.
                matrix.postScale(scale, (float) (imageView.getWidth() * bitmap.getHeight() / bitmap.getWidth()) / bitmap.getHeight());
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix = new Matrix();
                matrix.postRotate(270);
                float scale = (float) imageView.getWidth() / bitmap.getWidth();
                matrix.postScale(scale, (float) (imageView.getWidth() * bitmap.getHeight() / bitmap.getWidth()) / bitmap.getHeight());
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else {
                // With no rotation, the bitmap is stretched to the exact view size, so its aspect
                // ratio is not kept. Before layout the view measures 0, createScaledBitmap throws,
                // and the catch block handles it.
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
            SharedPreferences prefs = context.getSharedPreferences("SecretData", Context.MODE_PRIVATE);
            // An absent key yields an empty string.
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
     * The value comes before the key in this argument list, which is the reverse of
     * SharedPreferences.Editor.putString.
     */
    public static void putSecretData(Context context, String value, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("SecretData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // commit writes synchronously before returning. Its boolean result is ignored here.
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
        final Version appVersion = Version.parse("4.0.0");
        String lastUpdatedAppVersionStr = getLastUpdatedAppVersion(context);
        // An empty value means no version was ever recorded, which counts as needing an update.
        if (lastUpdatedAppVersionStr.isEmpty()) {
            return true;
        }

        Version lastUpdatedAppVersion = Version.parse(lastUpdatedAppVersionStr);
        final Version minVersion = Version.parse("3.5.0");

        // Prompts are suppressed entirely when the app's own version is below the minimum.
        if (appVersion.compareTo(minVersion) < 0) {
            return false;
        }
        // A stored version below 3.5.0 forces an update, for example 3.4.9.
        if (lastUpdatedAppVersion.compareTo(minVersion) < 0) {
            return true;
        }
        // A stored version of at least 3.5.0 but older than this build is raised to this build's
        // version. For example, 3.6.0 becomes 4.0.0, and the result is false.
        if (lastUpdatedAppVersion.compareTo(appVersion) < 0) {
            AppUtils.setLastUpdatedAppVersion(context, appVersion.toString());
        }
        return false;
    }

    private static String getLastUpdatedAppVersion(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("Walkthrough", Context.MODE_PRIVATE);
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
            // This key must match the one read in isFirstTimeLaunch. Both decode it from the same
            // three keyBytes entries.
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
            // If the flag was never written, this returns true. On error it returns false.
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
            // This flag lives in the same preference file as the first-launch flag but under its
            // own key, so the two are set independently.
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
            // Returns false if the flag was never written.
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

}
