/*
 * Static helpers used across the app's Android screens: one-shot location lookup, a badge-count
 * reset in shared preferences, null-tolerant JSON string reads, a share dialog for Facebook,
 * Twitter and WhatsApp, soft-keyboard control, WebView settings, directory-category icons and
 * cache deletion. Most public helpers catch their own exceptions and call ErrorLogger.report,
 * falling back to reportForever if that report throws. They then return a fallback value instead
 * of propagating. The share dialog reports its outcome to the caller by calling
 * Handler.handleMessage directly, so the caller's handler runs synchronously on the clicking
 * thread rather than through the message queue.
 */
package o;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;
import sg.gov.jallelin.healthhub.R;

public class GeneralUtils {
    public static int DEFAULT_REQUEST_CODE;
    public static String DEFAULT_TEXT;
    private static int counter;
    private static ProgressDialog progressDialog;
    private static ImageLoader sampleSubscriber;
    private static AlertDialog shareDialog;
    private static int retryCount;

    /**
     * Registers the listener for updates and returns a last known fix, preferring the network
     * provider. The listener stays registered with every provider it was given to, so the caller
     * must remove it from the LocationManager. With both providers disabled nothing is registered
     * and null is returned.
     */
    public static Location requestLocation(Context context, final LocationListener listener) {
        Location location = null;
        try {
            LocationManager systemService = (LocationManager) context.getSystemService("location");
            boolean isProviderEnabled = systemService.isProviderEnabled("gps");
            boolean isProviderEnabled2 = systemService.isProviderEnabled("network");
            if (isProviderEnabled || isProviderEnabled2) {
                // The network provider is tried first; GPS is registered only when the network has
                // no cached fix or is disabled, so with both enabled and no network fix the
                // listener ends up on both providers.
                if (isProviderEnabled2) {
                    // A minimum time of 1 ms and distance of 1 m means the listener is called for
                    // nearly every update the provider produces.
                    systemService.requestLocationUpdates("network", 1L, 1.0f, listener);
                    if (systemService != null) {
                        location = systemService.getLastKnownLocation("network");
                    }
                    if (location != null) {
                        return location;
                    }
                }
                if (isProviderEnabled) {
                    systemService.requestLocationUpdates("gps", 1L, 1.0f, listener);
                    if (systemService != null) {
                        location = systemService.getLastKnownLocation("gps");
                    }
                    // Once GPS is reached its cached fix is returned even when null, so a null
                    // result can also mean no fix has been cached yet.
                    return location;
                }
            }
            return null;
        } catch (Exception e) {
            try {
                ErrorLogger.report();
                return null;
            } catch (Exception e2) {
                reportForever();
                return null;
            }
        }
    }

    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService("location")).isProviderEnabled("gps");
    }

    /**
     * Resets the stored badge count to 0 in the private "GENERAL_VALUES" preferences file; a
     * failure is reported and the old value stays.
     */
    public static void clearBadgeCount(Context context) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("GENERAL_VALUES", 0).edit();
            edit.putInt("GrabbedBadgeCount", 0);
            // commit writes synchronously on the calling thread before returning, unlike apply.
            edit.commit();
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
    }

    /**
     * Uses an empty string as the fallback, so callers never get null back for a missing, null or
     * nil value.
     */
    public static String getString(JSONObject json, String key) {
        return getString(json, key, "");
    }

    /**
     * Android's org.json getString turns a JSON null into the text "null", hence the first check.
     * For {"a":"  x  "} the result is "x"; for {"a":null}, {"a":"x@nil"} or {"a":"i:nil"} it is
     * the fallback. A null json object throws inside the try, is reported and also yields the
     * fallback.
     */
    private static String getString(JSONObject json, String key, String fallback) {
        try {
            if (json.has(key)) {
                String value = json.getString(key);
                if (value.equals("null")) {
                    value = fallback;
                }
                if (value.contains("@nil")) {
                    value = fallback;
                }
                // Trimming happens last, so surrounding spaces are removed from the fallback too
                // when a value was replaced by it.
                return (value.contains("i:nil") ? fallback : value).trim();
            }
        } catch (Exception e) {
            try {
                ErrorLogger.report();
                return fallback;
            } catch (Exception e2) {
                reportForever();
                return fallback;
            }
        }
        // A missing key returns the fallback untrimmed, unlike the replaced case above.
        return fallback;
    }

    public static boolean isProdEnvironment() {
        try {
            if ("prod".equals("sitt")) {
                return true;
            }
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
        return false;
    }

    /**
     * Uses the device's default time zone and locale, with a 24-hour clock (HH is hour 0 to 23).
     */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Reports through the handler's arg1: 1 with obj "FB", "TW" or "WA" after a share, 2 when
     * Cancel is pressed, and 0 from the other two share callbacks or when building the dialog
     * throws. A null handler is skipped everywhere.
     */
    public static void showShareDialog(final Handler handler, final Activity activity, final String title, String url, CallbackManager callbackManager) {
        try {
            // The dialog is created first because the button listeners below capture it to dismiss
            // it.
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_share, null);
            ((TextView) dialogView.findViewById(R.id.textView_title)).setTypeface(ErrorLogger.getTitleTypeface());
            TextView textView = (TextView) dialogView.findViewById(R.id.textView_message);
            textView.setTypeface(ErrorLogger.getBodyTypeface());
            ShareButton shareButton = (ShareButton) dialogView.findViewById(R.id.button_fbshare);
            shareButton.setTypeface(ErrorLogger.getButtonTypeface());
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            // With an empty url, Facebook shares the configured shortcut URL with no quote.
            // UrlConfig is created and loaded on first use and then kept in its static instance.
            if (url.isEmpty()) {
                if (UrlConfig.instance == null) {
                    UrlConfig urlConfig = new UrlConfig();
                    UrlConfig.instance = urlConfig;
                    UrlConfig.loadConfig(activity, urlConfig);
                }
                builder.setContentUrl(Uri.parse(UrlConfig.instance.shortcutUrl));
            } else {
                if (url.startsWith("http:")) {
                    url = url.replace("http:", "https:");
                }
                builder.setQuote(title);
                builder.setContentUrl(Uri.parse(url));
            }
            shareButton.setShareContent(builder.build());
            if (callbackManager != null) {
                FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
                    @Override
                    public final void onCancel() {
                        if (handler != null) {
                            Message message = new Message();
                            message.arg1 = 0;
                            handler.handleMessage(message);
                        }
                    }

                    @Override
                    public final void onError(FacebookException error) {
                        if (handler != null) {
                            Message message = new Message();
                            message.arg1 = 0;
                            handler.handleMessage(message);
                        }
                    }

                    @Override
                    public final void onSuccess(Sharer.Result result) {
                        if (handler != null) {
                            Message message = new Message();
                            message.arg1 = 1;
                            message.obj = "FB";
                            handler.handleMessage(message);
                        }
                    }
                };
                // The share button keeps the callback, so its share results reach the handler.
                shareButton.registerCallback(callbackManager, callback);
            }
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                }
            });
            Button button = (Button) dialogView.findViewById(R.id.button_tweet);
            button.setTypeface(ErrorLogger.getButtonTypeface());
            // Captured after the rewrite, so Twitter and WhatsApp get the https form. When url was
            // empty they get the empty string, not the shortcut URL used for Facebook.
            final String shareUrl = url;
            final Handler tweetHandler = handler;
            // The anonymous listener copies its captured values into fields in an instance
            // initializer and reads only those fields in onClick.
            button.setOnClickListener(new View.OnClickListener() {
                private Activity host;
                private Handler handler;
                private AlertDialog shareDialog;
                private String text;
                private String url;

                {
                    host = activity;
                    text = title;
                    this.url = shareUrl;
                    this.handler = tweetHandler;
                    this.shareDialog = dialog;
                }

                @Override
                public final void onClick(View view) {
                    try {
                        Context context = this.host;
                        String tweetText = this.text;
                        String link = this.url;
                        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
                        MaybeFlatten$FlatMapMaybeObserver.read((Object) tweetText, "title");
                        MaybeFlatten$FlatMapMaybeObserver.read((Object) link, "url");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", tweetText + ' ' + link);
                        // An explicit component targets the Twitter app's composer directly
                        // instead of offering a chooser.
                        intent.setClassName("com.twitter.android", "com.twitter.composer.ComposerActivity");
                        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. An empty result means the
                        // composer activity is not available, so the web intent below is used
                        // instead.
                        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(queryIntentActivities, "context.packageManager.q…nager.MATCH_DEFAULT_ONLY)");
                        if (!queryIntentActivities.isEmpty()) {
                            context.startActivity(intent);
                        } else {
                            common.CommonFunctions.openUrl(context, "https://twitter.com/intent/tweet?text=" + Uri.encode(tweetText) + "&url=" + Uri.encode(link));
                        }
                        // "TW" is reported as a success once the intent or the browser has been
                        // started, whether or not a tweet is actually posted.
                        if (this.handler != null) {
                            Message message = new Message();
                            message.arg1 = 1;
                            message.obj = "TW";
                            this.handler.handleMessage(message);
                        }
                        this.shareDialog.dismiss();
                    } catch (Exception e) {
                        GeneralUtils.reportForever();
                    }
                }
            });
            Button whatsAppButton = (Button) dialogView.findViewById(R.id.button_whatsapp_share);
            whatsAppButton.setTypeface(ErrorLogger.getButtonTypeface());
            // WhatsApp receives only the link, without the title used by the other targets.
            whatsAppButton.setOnClickListener(view -> shareToWhatsApp(activity, shareUrl, handler, dialog));
            textView.setText(title);
            // The dialog's custom view, without spacing
            dialog.setView(dialogView);
            // Back and outside touches cannot close the dialog, so it closes only through Cancel
            // or one of the share buttons.
            dialog.setCancelable(false);
            dialog.setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    if (handler != null) {
                        Message message = new Message();
                        message.arg1 = 2;
                        handler.handleMessage(message);
                    }
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
            // AlertDialog builds its buttons only when shown, so getButton must come after show()
            // or it would return null.
            dialog.getButton(-2).setTypeface(HHApplication.getBoldTypeface());
        } catch (Exception e) {
            if (handler != null) {
                Message message = new Message();
                message.arg1 = 0;
                handler.handleMessage(message);
            }
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
    }

    /**
     * Shares text through WhatsApp, or opens its store page when it is not installed. It then
     * reports "WA" with arg1 1 and dismisses the dialog in both cases.
     */
    static void shareToWhatsApp(Activity activity, String text, Handler handler, AlertDialog dialog) {
        // A non-null launch intent is used as the test that the app is installed.
        if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            activity.startActivity(intent);
        } else {
            // WhatsApp is not installed: open its store page instead
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + "com.whatsapp")));
            } catch (ActivityNotFoundException e) {
                // Used when no app handles market: links; the https store page opens in a browser.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.whatsapp")));
            }
        }
        // The success message is sent even when only the store page was opened.
        if (handler != null) {
            Message message = new Message();
            message.arg1 = 1;
            message.obj = "WA";
            handler.handleMessage(message);
        }
        dialog.dismiss();
    }

    /**
     * Posts to the EditText's message queue so the keyboard request runs on the UI thread 50 ms
     * later.
     */
    public static void showKeyboard(final Context context, final EditText editText) {
        try {
            // Only the posting is inside this try; an exception thrown later inside run() is not
            // caught here.
            editText.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(editText, 0);
                }
            }, 50L);
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
    }

    public static void hideKeyboard(Context context, EditText editText) {
        try {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
    }

    /**
     * When nothing has focus, getCurrentFocus() returns null. The resulting exception is reported
     * and the keyboard is left as it is.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
    }

    public static String decodeCarriageReturn(String text) {
        try {
            // Replaces every "&#13;" entity, so "a&#13;b" becomes "a\rb". Null input is reported
            // and returned as null.
            return text.replace("&#13;", "\r");
        } catch (Exception e) {
            try {
                ErrorLogger.report();
                return text;
            } catch (Exception e2) {
                reportForever();
                return text;
            }
        }
    }

    /**
     * The settings are read before the try, so a null webView throws to the caller, while a
     * failing setter is only reported.
     */
    public static WebSettings configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        try {
            settings.setLoadsImagesAutomatically(true);
            settings.setAppCacheEnabled(true);
            // Mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: cached pages are used even when
            // expired and the network is used only on a cache miss.
            settings.setCacheMode(1);
            settings.setJavaScriptEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setSaveFormData(true);
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
        // Returned even if a setter threw, so some settings may already have been applied and the
        // rest not.
        return settings;
    }

    /**
     * Matching ignores case but is exact otherwise, so "Hospitals" maps to directory_hospitals but
     * "Hospital" or "Hospitals " does not. toLowerCase uses the default locale, and a null
     * category throws to the caller.
     */
    public static int directoryIcon(String category) {
        if (category.toLowerCase().equals("screening centers")) {
            return R.drawable.directory_screening_centers;
        }
        if (category.toLowerCase().equals("bloodbanks")) {
            return R.drawable.directory_blood_bank;
        }
        if (category.toLowerCase().equals("retail pharmacies")) {
            return R.drawable.directory_retail_pharmacies;
        }
        if (category.toLowerCase().equals("eldercare services")) {
            return R.drawable.directory_eldercare_services;
        }
        if (category.toLowerCase().equals("clinics and polyclinics")) {
            return R.drawable.directory_clinics_poly;
        }
        if (category.toLowerCase().equals("dementia go-to-points")) {
            return R.drawable.directory_dementia_go_to_points;
        }
        if (category.toLowerCase().equals("hospitals")) {
            return R.drawable.directory_hospitals;
        }
        if (category.toLowerCase().equals("laboratories")) {
            return R.drawable.directory_laboratories;
        }
        if (category.toLowerCase().equals("nursing homes")) {
            return R.drawable.directory_nursing_home;
        }
        if (category.toLowerCase().equals("gyms @sg")) {
            return R.drawable.directory_gyms_at_sg;
        }
        if (category.toLowerCase().equals("healthier eateries")) {
            return R.drawable.directory_healthier_hawker_centres;
        }
        if (category.toLowerCase().equals("parks @sg")) {
            return R.drawable.directory_parks_at_sg;
        }
        if (category.toLowerCase().equals("quit centres")) {
            return R.drawable.directory_quit_centres;
        }
        if (category.toLowerCase().equals("sports clubs")) {
            return R.drawable.directory_sports_clubs;
        }
        if (category.toLowerCase().equals("swimming pools & reservoirs")) {
            return R.drawable.directory_water_centres;
        }
        // Any category not listed falls through to the default icon.
        return category.toLowerCase().equals("healthcare professionals") ? R.drawable.directory_healthcare_professional : R.drawable.directory_default_category_icon;
    }

    /**
     * Parses the response, narrows it with findStatusObject and reads its "Message" string. With a
     * non-empty key it reads from the nested object under that key instead.
     */
    private static String parseMessage(String response, String key) {
        try {
            JSONObject unwrapEnvelope = app.AppUtils.findStatusObject(new JSONObject(response));
            return getString(!key.isEmpty() ? unwrapEnvelope.getJSONObject(key) : unwrapEnvelope, "Message", "");
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
            // Invalid JSON, a missing nested key or any other failure yields this text, while a
            // missing "Message" yields an empty string.
            return "No records found.";
        }
    }

    /**
     * Always reads "Message" from the unwrapped object itself, with no nested key.
     */
    public static String parseMessage(String response) {
        return parseMessage(response, "");
    }

    // Retries the report until it goes through, at most three times
    public static void reportForever() {
        // Each failed attempt is swallowed; if all three throw, the method returns without any
        // further signal.
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                ErrorLogger.report();
                return;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Empties the internal and external cache directories. Each directory is removed too, because
     * deleteDir ends by deleting the directory it was given.
     */
    public static void clearCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                // A null or non-directory cache dir is skipped, for example when external storage
                // is unavailable.
                deleteDir(cacheDir);
            }
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.isDirectory()) {
                deleteDir(externalCacheDir);
            }
        } catch (Exception e) {
            try {
                ErrorLogger.report();
            } catch (Exception e2) {
                reportForever();
            }
        }
    }

    /**
     * Recursively deletes a file or directory tree and returns true only when everything,
     * including the given file, was deleted.
     */
    private static boolean deleteDir(File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.isDirectory()) {
                String[] list = file.list();
                // list() returns null when the directory cannot be read; the directory is then
                // left in place.
                if (list == null) {
                    return false;
                }
                for (int i = 0; i < list.length; i++) {
                    // The first child that cannot be deleted stops the walk, so later children and
                    // the directory itself are kept.
                    if (!deleteDir(new File(file, list[i]))) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(GeneralUtils.class, e);
            return false;
        }
        // Children are removed first because File.delete fails on a non-empty directory.
        return file.delete();
    }

    // Names the callers use for the no-argument error note and for AppUtils.hideProgress.
    public static void handleException() {
        Dialogs.reportError();
    }

    public static void onException() {
        Dialogs.reportError();
    }

    public static void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        Dialogs.reportError();
    }

    /**
     * Like reset, this only delegates, so a behaviour change belongs in AppUtils.hideProgress.
     */
    public static void read() {
        AppUtils.hideProgress();
    }

    public static void reset() {
        AppUtils.hideProgress();
    }
}
