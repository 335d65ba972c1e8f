/*
 * Gives the app's screens one static entry point for modal message dialogs, a single shared
 * progress dialog, small preference and account-data reads and writes, the passcode screen launch,
 * image-loader setup and a rounded distance figure. It also forwards a long list of alternate
 * method names to these or to helpers in other classes. Dialog and progress state live in static
 * fields, so calls from any screen replace or dismiss the same dialog object, and they must run on
 * the UI thread like any view work. Many methods catch their own exceptions and hand them to an
 * error reporter, so the caller sees nothing happen, or gets an empty string, instead of a throw.
 * Dialog callbacks reach the caller by invoking the given Handler's handleMessage directly, with
 * arg1 telling which button was pressed.
 */
package o;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import java.math.BigDecimal;
import sg.gov.jallelin.healthhub.R;
import java.util.Date;
import android.app.ActionBar;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.Map;
import org.json.JSONObject;

public class AppUtils {
    private static int retryCount;
    /**
     * Holds the one dialog built by the five-argument showDialog. A later call dismisses it before
     * building a replacement, so only the newest one stays on screen.
     */
    private static AlertDialog alertDialog;
    private static int dialogFlags;
    static byte[] dataBytes;
    public static int RESULT_CODE;
    public static String TAG;
    private static int stateIndex;
    /**
     * The one progress dialog shared by showProgress and hideProgress. Null means none is tracked,
     * and showProgress builds a new one only when this is null or no longer showing.
     */
    private static ProgressDialog progressDialog;
    /**
     * The image loader, set on the first getSubscriber call and returned as is afterwards.
     */
    private static ImageLoader subscriber;

    /** Flags that the screens refresh on return (the name the submit callbacks use). */
    public static void setRefreshRequired(Context context, boolean required) {
        // Writes the same stored flag as every other setter that calls saveBackgroundToForeground,
        // so a later call through any of those names overwrites what this one set.
        saveBackgroundToForeground(context, required);
    }

    /**
     * Stores the flag under IS_BACKGROUND_TO_FOREGROUND in a separate private preference file
     * (mode 0 is MODE_PRIVATE). commit writes synchronously, so the value is persisted by the time
     * this returns. A failure only goes to the error reporter and the caller is not told.
     */
    public static void saveBackgroundToForeground(Context context, boolean isBackgroundToForeground) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("IsBackgroundToForeground", 0).edit();
            edit.putBoolean("IS_BACKGROUND_TO_FOREGROUND", isBackgroundToForeground);
            edit.commit();
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorReporter.reportError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog from the custom message layout, adding the negative and
     * positive buttons only for non-null, non-empty texts. A press dismisses the dialog and calls
     * handler.handleMessage with arg1 0 for the negative button and 1 for the positive. With both
     * texts empty the dialog has no buttons, and because it is non-cancelable the user cannot
     * close it.
     */
    public static void showMessageDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        try {
            String showMessage = message;
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CaregiverDialogTheme);
            View inflated = LayoutInflater.from(context).inflate(R.layout.dialog_custom_message, null);
            TextView textView = (TextView) inflated.findViewById(R.id.textView_title);
            TextView textView2 = (TextView) inflated.findViewById(R.id.textView_message);
            if (TextUtils.isEmpty(title)) {
                textView.setVisibility(View.GONE);
            }
            textView.setText(title);
            // TextUtils.isEmpty above already hides the row for an empty title, and this line
            // repeats that check. A null title passes the first check and throws on isEmpty here,
            // so the catch below runs and no dialog is shown.
            textView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
            // Only an exact match of the stock connectivity text gains an error-code line. For
            // example, that text becomes the same text, a newline, and (Error code: A0032). A null
            // message throws here and ends in the catch.
            if (showMessage.equals("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.")) {
                showMessage = new StringBuilder().append(showMessage).append("\n(Error code: A0032)").toString();
            }
            // Unlike the check above, this one ignores case, so any capitalisation of the sign-in
            // failure text gets the SP0001 line.
            if (showMessage.equalsIgnoreCase("SingPass login failure. Please try again later. If problem persists, please contact us at 1800 555 0100 or contact_us@helpdesk.example.")) {
                showMessage = new StringBuilder().append(showMessage).append("\n(Error code: SP0001)").toString();
            }
            // An empty message is replaced by the connectivity text with its A0032 code, so the
            // message row is never blank by this point.
            if (showMessage.isEmpty()) {
                showMessage = new StringBuilder()
                        .append("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.")
                        .append("\n(Error code: A0032)").toString();
            }
            // Newlines become <br/> before HTML parsing because fromHtml treats a bare newline as
            // whitespace. The parsed spans are kept, so markup such as <b> in the message shows as
            // formatting.
            textView2.setText(Html.fromHtml(showMessage.replace("\n", "<br/>")));
            // The message is always non-empty here after the replacement above, so this always
            // ends up VISIBLE.
            textView2.setVisibility(!showMessage.isEmpty() ? View.VISIBLE : View.GONE);
            if (negativeText != null && !negativeText.isEmpty()) {
                DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (handler != null) {
                            Message result = new Message();
                            // 0 marks the negative button and the positive listener uses 1.
                            // showNoticeDialog's handlers branch on this value.
                            result.arg1 = 0;
                            // handleMessage is called directly rather than posted, so the caller's
                            // code runs inside this click callback before onClick returns, and the
                            // Handler's queue is never used.
                            handler.handleMessage(result);
                        }
                    }
                };
                builder.setNegativeButton(negativeText, negativeListener);
            }
            if (positiveText != null && !positiveText.isEmpty()) {
                DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (handler != null) {
                            Message result = new Message();
                            result.arg1 = 1;
                            handler.handleMessage(result);
                        }
                    }
                };
                builder.setPositiveButton(positiveText, positiveListener);
            }
            AlertDialog dialog = builder.create();
            dialog.setView(inflated);
            dialog.setIcon(0);
            // show() must come before the calls below. AlertDialog creates its button views only
            // once shown, and getButton returns null before that.
            dialog.show();
            dialog.setCancelable(false);
            // getButton(-2) is the negative button and getButton(-1) the positive one, both given
            // the regular typeface.
            dialog.getButton(-2).setTypeface(ErrorReporter.regularTypeface());
            dialog.getButton(-1).setTypeface(ErrorReporter.regularTypeface());
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                // clearRetryCount only calls Dialogs.reportError, so this is a second error note
                // after ErrorReporter failed. No counter is touched.
                clearRetryCount();
            }
        }
    }

    /**
     * With showNegative true, shows a non-cancelable dialog with a single Ok button, whose press
     * calls handler.handleMessage with an empty Message (arg1 0). With showNegative false, only a
     * toast of the message appears, and title and handler are ignored.
     */
    public static void showDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        try {
            String showMessage = message;
            // The A0032 and SP0001 substitutions and the empty-message default below apply only to
            // the dialog branch. The toast shows the message exactly as given.
            if (showNegative) {
                if (alertDialog == null) {
                    alertDialog = new AlertDialog.Builder(activity, R.style.CaregiverDialogTheme).create();
                } else {
                    // An older dialog from a previous call is dismissed before a new one replaces
                    // it, so repeated calls leave only the newest dialog on screen.
                    alertDialog.dismiss();
                    alertDialog = null;
                    alertDialog = new AlertDialog.Builder(activity, R.style.CaregiverDialogTheme).create();
                }

                AlertDialog dialog = alertDialog;
                // No explicit dismiss is needed here, because an AlertDialog closes itself after a
                // press on a button added through setButton.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        if (handler != null) {
                            handler.handleMessage(new Message());
                        }
                    }
                };
                // -2 places Ok in the negative button slot, which is why only getButton(-2) is
                // styled below.
                dialog.setButton(-2, "Ok", listener);
                View inflated = activity.getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
                TextView textView = (TextView) inflated.findViewById(R.id.textView_title);
                // Title and body typefaces are set here. showMessageDialog keeps the layout's own
                // fonts and styles only its buttons.
                textView.setTypeface(ErrorReporter.titleTypeface());
                if (TextUtils.isEmpty(title)) {
                    textView.setVisibility(View.GONE);
                }
                TextView textView2 = (TextView) inflated.findViewById(R.id.textView_message);
                textView2.setTypeface(ErrorReporter.bodyTypeface());
                if (showMessage.equals("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.")) {
                    showMessage = new StringBuilder().append(showMessage).append("\n(Error code: A0032)").toString();
                }
                if (showMessage.equalsIgnoreCase("SingPass login failure. Please try again later. If problem persists, please contact us at 1800 555 0100 or contact_us@helpdesk.example.")) {
                    showMessage = new StringBuilder().append(showMessage).append("\n(Error code: SP0001)").toString();
                }
                if (showMessage.isEmpty()) {
                    showMessage = new StringBuilder()
                            .append("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.")
                            .append("\n(Error code: A0032)").toString();
                }
                textView.setText(title);
                textView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                // Unlike showMessageDialog, toString() drops the parsed spans, so markup only
                // decides line breaks and decodes entities and shows no formatting. A </br> in the
                // message is also turned into a break.
                textView2.setText(Html.fromHtml(showMessage.replace("\n", "<br/>").replace("</br>", "<br/>")).toString());
                alertDialog.setView(inflated);
                alertDialog.setIcon(0);
                alertDialog.show();
                // As in showMessageDialog, the button is styled only after show(), once its view
                // exists.
                alertDialog.setCancelable(false);
                alertDialog.getButton(-2).setTypeface(ErrorReporter.regularTypeface());
                return;
            }
            // Without a dialog the message is only shown as a short toast
            Toast.makeText(activity, showMessage, Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
                return;
            } catch (Exception e2) {
                e2.getMessage();
                clearRetryCount();
            }
        }
    }

    /**
     * With a null handler, the Ok press closes the dialog and nothing else happens.
     */
    public static void showDialog(Activity activity, String title, String message, boolean showNegative) {
        showDialog(activity, title, message, showNegative, null);
    }

    /**
     * Passes showNegative false, so this overload only toasts the message and never opens a
     * dialog.
     */
    public static void showDialog(Activity activity, String title, String message) {
        showDialog(activity, title, message, false, null);
    }

    /**
     * Builds a new non-cancelable progress dialog only when none is tracked or the tracked one has
     * stopped showing. While one is up, further calls do nothing, and calls are not counted, so a
     * single hideProgress closes it however many times this ran.
     */
    public static void showProgress(Context context) {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context, R.style.CaregiverDialogTheme);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                clearRetryCount();
            }
        }
    }

    /**
     * As showProgress(Context), with the caller's message in place of "Please wait...".
     */
    public static void showProgress(Context context, String message) {
        // A message passed while another progress dialog is showing is dropped, because the
        // existing dialog is kept. Failures here go straight to Dialogs.reportError.
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(context, R.style.CaregiverDialogTheme);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
    }

    /**
     * Dismisses the tracked progress dialog and forgets it. With none tracked the call does
     * nothing, so extra calls have no effect.
     */
    public static void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Clearing the field lets the next showProgress build a fresh dialog, with the
                // Context it is given then.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorReporter.reportError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static void showNoticeDialog(final Activity activity) {
        // Passes false, so the consent dialog gets both buttons, and Ok also starts the dashboard.
        showNoticeDialog(activity, false);
    }

    /**
     * Shows the annual consent review text from the disclaimer store, but only while a session
     * object exists and is not locked; otherwise nothing happens. The Boolean is unboxed, so a
     * null z throws outside any catch.
     */
    public static void showNoticeDialog(final Activity activity, Boolean z) {
        if (SessionState.sessionState != null && !SessionState.sessionState.locked) {
            if (z) {
                // The empty negative text leaves only Ok. A press with arg1 1 calls showPINDialog,
                // which opens the passcode screen only when the stored passcode status reads true.
                showMessageDialog(activity, "", DisclaimerDbHelper.getDisclaimer(activity, "disclaimer_ph_annual_consent_review", true), new Handler() {
                    @Override
                    public final void handleMessage(Message message) {
                        super.handleMessage(message);
                        if (message != null && message.arg1 == 1) {
                            AppUtils.showPINDialog(activity);
                        }
                    }
                }, "", "Ok");
                return;
            }
            // Ok shows the PIN dialog and then starts HHDashboardActivity; Cancel shows only the PIN
            // dialog.
            showMessageDialog(activity, "", DisclaimerDbHelper.getDisclaimer(activity, "disclaimer_ph_annual_consent_review", true), new Handler() {
                @Override
                public final void handleMessage(Message message) {
                    super.handleMessage(message);
                    if (message != null && message.arg1 == 1) {
                        // showPINDialog runs first and the dashboard is started right after, both
                        // from the same Ok press.
                        AppUtils.showPINDialog(activity);
                        Intent intent = new Intent(activity, HHDashboardActivity.class);
                        activity.startActivity(intent);
                    } else if (message != null && message.arg1 == 0) {
                        AppUtils.showPINDialog(activity);
                    }
                }
            }, "Cancel", "Ok");
        }
    }

    /**
     * clearLocked, clearLockedWrapper and clearLockedQueue are identical. Each unlocks the current
     * session if one exists, which lets showNoticeDialog show its dialog again.
     */
    static void clearLocked() {
        if (SessionState.sessionState != null) {
            SessionState.sessionState.locked = false;
        }
    }

    static void clearLockedWrapper() {
        if (SessionState.sessionState != null) {
            SessionState.sessionState.locked = false;
        }
    }

    static void clearLockedQueue() {
        if (SessionState.sessionState != null) {
            SessionState.sessionState.locked = false;
        }
    }

    /**
     * Reads passcode_status from the AccountManager user data of one fixed account. On first use
     * it creates the shared AccountStore and its AccountManager, which later calls reuse.
     */
    private static String getPasscodeStatus(Context context) {
        String userData = "";
        try {
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            AccountStore store = AccountStore.instance;
            Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
            if (store.accountManager == null) {
                store.accountManager = AccountManager.get(context);
            }
            AccountManager manager = store.accountManager;
            if (manager != null) {
                userData = manager.getUserData(account, "passcode_status");
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                clearRetryCount();
            }
            // A failure returns an empty string, which parseBoolean reads as false, so an error
            // here keeps the passcode screen closed.
            return "";
        }
        // A missing status counts as passcode enabled
        return userData == null ? "true" : userData;
    }

    /**
     * Both branches create the shared AccountStore if needed and store the status as the text true
     * or false. That is the form getPasscodeStatus returns and parseBoolean reads.
     */
    public static void savePasscodeStatus(Context context, boolean status) {
        try {
            if (status) {
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                AccountStore.instance.setPasscodeStatus(context, "true");
                return;
            }
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            AccountStore.instance.setPasscodeStatus(context, "false");
            return;
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorReporter.reportError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    public static void openPasscodeIfNeeded(Context context) {
        try {
            // parseBoolean is true only for the text true in any case. For example, a missing
            // status comes back as true and opens the screen, while false or an empty string does
            // not.
            if (Boolean.parseBoolean(getPasscodeStatus(context))) {
                Intent intent = new Intent(context, PasscodeActivity.class);
                // The EnterPasscode extra is set to true for every launch from this method.
                intent.putExtra("EnterPasscode", true);
                // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT: a passcode screen already in the task
                // is brought forward instead of a second one being created.
                intent.setFlags(131072);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Failures here go to AppLogger, not to ErrorReporter like the other methods.
            AppLogger.sInstance.logError(AppUtils.class, e);
        }
    }

    /**
     * Writes a string into the private GENERAL_VALUES file that getGeneralValue reads. A null
     * value removes the key, as putString does for null.
     */
    public static void saveGeneralValue(Context context, String key, String value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("GENERAL_VALUES", 0).edit();
            edit.putString(key, value);
            edit.commit();
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorReporter.reportError();
                        return;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Logs a Firebase Analytics event by its name, with no parameters.
     */
    public static void logEvent(Context context, String name) {
        try {
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(name, null);
        } catch (Exception e) {
            e.getMessage();
            Dialogs.reportError();
        }
    }

    /**
     * Marks the session expired (true, after a refused request) or live again (false, after a
     * sign-in), in the session store beside the sign-in flag.
     */
    public static void setSessionExpired(Context context, boolean expired) {
        // The flag is stored as the text true or false through TokenStore, not as a boolean
        // preference.
        TokenStore.getInstance().setValue(context, "IsSessionExpired", Boolean.toString(expired));
    }

    /**
     * A missing key and a read failure both return an empty string, so callers cannot tell the two
     * apart.
     */
    public static String getGeneralValue(Context context, String key) {
        try {
            return context.getSharedPreferences("GENERAL_VALUES", 0).getString(key, "");
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
                return "";
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorReporter.reportError();
                        return "";
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
    }

    /**
     * Builds and initialises the shared loader once. Later calls return the same instance without
     * building a new configuration.
     */
    public static ImageLoader getSubscriber(Context context) {
        try {
            if (subscriber == null) {
                // The builder fills each part it was not given (executors, disk cache with its file
                // name generator, one eighth of the heap as memory cache, downloader, decoder,
                // display options) with the loader's defaults.
                ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
                // The field is assigned before init runs. If init throws, the next call sees a
                // non-null loader and skips setup.
                ImageLoaderConfiguration subscriberMain = builder.build();
                (subscriber = ImageLoader.getInstance()).init(subscriberMain);
            }
        } catch (Exception e) {
            e.getMessage();
            try {
                ErrorReporter.reportError();
            } catch (Exception e2) {
                e2.getMessage();
                while (true) {
                    try {
                        ErrorReporter.reportError();
                        break;
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                }
            }
        }
        // This is null only if getInstance threw, and in that case the next call tries again.
        return subscriber;
    }

    /**
     * Builds a new options object on each call: one placeholder for loading, an empty URI and
     * failure, the view cleared before each load, disk caching only, and EXIF orientation ignored.
     * Images are subsampled by integer factors and decoded as RGB_565, which uses two bytes per
     * pixel and has no alpha.
     */
    public static DisplayImageOptions defaultConfig() {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.showImageOnLoading(R.drawable.default_image);
        options.showImageForEmptyUri(R.drawable.default_image);
        options.showImageOnFail(R.drawable.default_image);
        options.resetViewBeforeLoading(true);
        options.cacheInMemory(false);
        options.cacheOnDisk(true);
        options.considerExifParams(false);
        options.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        options.bitmapConfig(config);
        options.displayer(new SimpleBitmapDisplayer());
        // new Handler() binds to the calling thread's Looper and throws on a thread without one.
        // So this must be called from the main thread or another Looper thread, and images are
        // displayed on that thread.
        options.handler(new Handler());
        return options.build();
    }

    // Haversine distance between two coordinates, in kilometres rounded to one decimal
    public static double distanceMeters(double currentLatitude, double currentLongitude, double placeLatitude, double placeLongitude) {
        Number latRadian = Math.toRadians(currentLongitude - currentLatitude);
        Number longRadian = Math.toRadians(placeLongitude - placeLatitude);
        Number tangent = Math.sin(latRadian.doubleValue() / 2.0) * Math.sin(latRadian.doubleValue() / 2.0)
                + Math.cos(Math.toRadians(currentLatitude)) * Math.cos(Math.toRadians(currentLongitude)) * Math.sin(longRadian.doubleValue() / 2.0)
                * Math.sin(longRadian.doubleValue() / 2.0);
        // The central angle 2*atan2(sqrt(a), sqrt(1-a)), times 6371 km and times 1000, gives
        // metres. sqrt(x^2 + 0^2) is just x, dividing by 1000 returns kilometres, and setScale(1,
        // 4) rounds half up to one decimal. Example: a = 0.25 gives 2*atan2(0.5, 0.866) = 1.0472,
        // and 6371 * 1.0472 gives 6671.7. An a of 0 gives 0.0.
        return BigDecimal.valueOf(Math.sqrt(Math.pow(Math.atan2(Math.sqrt(tangent.doubleValue()),
                Math.sqrt(1.0 - tangent.doubleValue())) * 2.0 * 6371.0 * 1000.0, 2.0) + Math.pow(0.0, 2.0)) / 1000.0)
                .setScale(1, 4).doubleValue();
    }

    /** Notes a caught error as Dialogs.reportError does (FolderListAdapter's click on a non-folder row). */
    public static void logWarning() {
        Dialogs.reportError();
    }

    // Other names the callers use for the no-argument error note.
    public static void logError() {
        Dialogs.reportError();
    }

    public static void log() {
        Dialogs.reportError();
    }

    public static void reportError() {
        Dialogs.reportError();
    }

    /**
     * Unlike logEvent(Context, String), this no-argument form sends no analytics event and only
     * notes an error.
     */
    public static void logEvent() {
        Dialogs.reportError();
    }

    public static void debugLog() {
        Dialogs.reportError();
    }

    public static void trace() {
        Dialogs.reportError();
    }

    public static void handleError() {
        Dialogs.reportError();
    }

    public static void handleRequestError() {
        Dialogs.reportError();
    }

    public static void onUnexpectedError() {
        Dialogs.reportError();
    }

    public static void handleUnexpectedError() {
        Dialogs.reportError();
    }

    /**
     * Private. It is the fallback several methods call when ErrorReporter.reportError itself
     * throws.
     */
    private static void clearRetryCount() {
        Dialogs.reportError();
    }

    // Other names the callers use for hideProgress.
    public static void dismissProgressDialog() {
        hideProgress();
    }

    public static void dismissLoading() {
        hideProgress();
    }

    public static void hideLoading() {
        hideProgress();
    }

    /**
     * prepare, init, read and instance (further below) also only dismiss the progress dialog. None
     * of them sets anything up.
     */
    public static void prepare() {
        hideProgress();
    }

    public static void dismissProgress() {
        hideProgress();
    }

    public static void init() {
        hideProgress();
    }

    public static void read() {
        hideProgress();
    }

    // Names the first commit's callers use; each delegates.
    public static void isLoggingEnabled() {
        // isLoggingEnabled returns nothing and reads no setting. It only notes an error.
        Dialogs.reportError();
    }

    public static void showLoading(Context context) {
        showProgress(context);
    }

    public static void showLoading(Context context, String message) {
        showProgress(context, message);
    }

    /**
     * Opens the passcode screen only when the stored passcode status reads true. No dialog is
     * built here.
     */
    public static void showPINDialog(Context context) {
        openPasscodeIfNeeded(context);
    }

    /**
     * showConfirm, showConfirmDialog and the Context-taking six-argument showDialog,
     * showAlertDialog, showAlert and showMessage all reach showMessageDialog, so their handler
     * gets arg1 0 or 1.
     */
    public static void showConfirm(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        showMessageDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void instance() {
        hideProgress();
    }

    /**
     * The result is in kilometres, the unit distanceMeters returns. calculateDistance gives the
     * same value.
     */
    public static double distanceBetween(double currentLatitude, double currentLongitude, double placeLatitude, double placeLongitude) {
        return distanceMeters(currentLatitude, currentLongitude, placeLatitude, placeLongitude);
    }

    public static void showConfirmDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        showMessageDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void prepareRedirect(Context context) {
        // Only shows the progress dialog. No redirect is started here.
        showProgress(context);
    }

    public static void prepareRedirect(Context context, String message) {
        showProgress(context, message);
    }

    public static String getPreference(Context context, String key) {
        // Gives an empty string for a missing key, as getGeneralValue does.
        return getGeneralValue(context, key);
    }

    public static void showProgressDialog(Context context) {
        showProgress(context);
    }

    public static void showProgressDialog(Context context, String message) {
        showProgress(context, message);
    }

    /**
     * The Activity-taking showMessage, showAlertDialog, showAlert, showMessageDialog and
     * showMessageWithCallback all reach showDialog. With showNegative false or left out, they only
     * toast the message.
     */
    public static void showMessage(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        showDialog(activity, title, message, showNegative, handler);
    }

    public static void showMessage(Activity activity, String title, String message, boolean showNegative) {
        showDialog(activity, title, message, showNegative);
    }

    public static void showMessage(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    public static void showAlertDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        showDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlertDialog(Activity activity, String title, String message, boolean showNegative) {
        showDialog(activity, title, message, showNegative);
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        showDialog(activity, title, message, showNegative, handler);
    }

    public static void showAlert(Activity activity, String title, String message, boolean showNegative) {
        showDialog(activity, title, message, showNegative);
    }

    public static void showAlert(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    public static void showMessageDialog(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        showDialog(activity, title, message, showNegative, handler);
    }

    public static void showMessageDialog(Activity activity, String title, String message, boolean showNegative) {
        showDialog(activity, title, message, showNegative);
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    public static double calculateDistance(double currentLatitude, double currentLongitude, double placeLatitude, double placeLongitude) {
        return distanceMeters(currentLatitude, currentLongitude, placeLatitude, placeLongitude);
    }

    public static void setSuccess(Context context, boolean expired) {
        // Stores the session-expired flag, where true marks the session expired.
        setSessionExpired(context, expired);
    }

    /**
     * updateProgress, setFlag, setDataChanged, setLoginState and setReloadRequired all write the
     * same background-to-foreground flag, so the last of them called wins.
     */
    public static void updateProgress(Context context, boolean isBackgroundToForeground) {
        saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void putPreference(Context context, String key, String value) {
        saveGeneralValue(context, key, value);
    }

    public static void showMessageWithCallback(Activity activity, String title, String message, boolean showNegative, final Handler handler) {
        showDialog(activity, title, message, showNegative, handler);
    }

    public static void showMessageWithCallback(Activity activity, String title, String message, boolean showNegative) {
        showDialog(activity, title, message, showNegative);
    }

    public static void showMessageWithCallback(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    public static void putValue(Context context, String key, String value) {
        // putPreference, putValue and putString all commit synchronously into GENERAL_VALUES.
        saveGeneralValue(context, key, value);
    }

    public static boolean isConnected(Context context) {
        // Checks through Dialogs.isNetworkAvailable, while isOnline and isNetworkAvailable below
        // call app.AppUtils.isNetworkAvailable.
        return Dialogs.isNetworkAvailable(context);
    }

    public static void putString(Context context, String key, String value) {
        saveGeneralValue(context, key, value);
    }

    public static void setFlag(Context context, boolean isBackgroundToForeground) {
        saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void setDataChanged(Context context, boolean isBackgroundToForeground) {
        saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    /**
     * Because it takes a Context and six arguments, this showDialog always builds the two-button
     * message dialog. The Activity-taking forms can fall back to a toast instead.
     */
    public static void showDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        showMessageDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static Date parseDate(String localDate, boolean fromDotNet) {
        return app.CommonUtils.parseDate(localDate, fromDotNet);
    }

    // Names the first commit's callers use; each delegates.
    public static boolean isOnline(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }

    public static void setActionBarBackground(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setActionBarBackground(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static void setActionBarTitle(ActionBar actionBar, String title) {
        app.AppUtils.setActionBarTitle(actionBar, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setupActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static String getCachedContent(Context context, String key) {
        return app.AppUtils.getSecretData(context, key);
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }

    public static String getDeviceIdentifier(Context context) {
        return common.AppUtils.getAndroidId(context);
    }

    public static String formatDate(Date date) {
        return common.AppUtils.formatDate(date);
    }

    public static String formatDate(Date date, String str) {
        return common.AppUtils.formatDate(date, str);
    }

    /**
     * isLoggedIn and isSessionValid make the same hasRegId call, so they always agree.
     */
    public static boolean isLoggedIn(Context context) {
        return app.AppUtils.hasRegId(context);
    }

    public static void requestLogin(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        // requestLogin and startSyncService pass the same four arguments to performSync, so they
        // behave alike.
        app.AppUtils.performSync(context, syncSource, use_proxy, silent);
    }

    public static boolean isSessionValid(Context context) {
        return app.AppUtils.hasRegId(context);
    }

    public static void handleException() {
        ExceptionHandler.onException();
    }

    public static String formatDate(String str, String str2, String str3) {
        // The three-string formatDate and convertDate make the same convertDateFormat call.
        return common.AppUtils.convertDateFormat(str, str2, str3);
    }

    public static String formatTime(String localTime) {
        // formatTime and formatReminderTime return the same result for the same input.
        return app.CommonUtils.formatTime(localTime);
    }

    public static void startSyncService(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        app.AppUtils.performSync(context, syncSource, use_proxy, silent);
    }

    public static int dpToPx(Context context, int dp) {
        return app.AppUtils.dpToPx(context, dp);
    }

    public static void trackEvent(Activity ctx, String itemId, String itemName, String contentType) {
        app.CommonUtils.logItemEvent(ctx, itemId, itemName, contentType);
    }

    public static void trackScreen(Activity ctx, String displayLabel) {
        // trackScreen, logScreen, setTitle, setScreenName, trackScreenView and logScreenView all
        // call logScreenView with the same arguments. setTitle changes no title here.
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static String getErrorMessage(JSONObject jsonObject) {
        return app.AppUtils.getErrorMessage(jsonObject);
    }

    public static void logScreen(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static int monthsBetween(Date a, Date b) {
        return common.CommonFunctions.monthsBetween(a, b);
    }

    public static void showCalendarDialog(Context context, View customView, Handler handler) {
        common.CommonFunctions.showViewDialog(context, customView, handler);
    }

    public static void setTitle(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void cacheContent(Context context, String value, String key) {
        // The value comes before the key, the reverse of saveGeneralValue. cacheContent,
        // saveCachedContent and saveContent are the same call.
        app.AppUtils.putSecretData(context, value, key);
    }

    public static String getActionBarTitle(ActionBar actionBar) {
        return app.AppUtils.getActionBarTitle(actionBar);
    }

    public static void setScreenName(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void shareToFacebook(Context ctx, String title, String text) {
        app.CommonUtils.shareText(ctx, title, text);
    }

    public static boolean shouldBlockDevice(Activity activity) {
        return app.AppUtils.checkIntegrity(activity);
    }

    public static void showBlockedDeviceDialog(Activity activity) {
        app.AppUtils.showTamperedDialog(activity);
    }

    public static boolean shouldWarnDevice() {
        return app.AppUtils.isNotVerified();
    }

    public static void showDeviceWarning(Activity activity) {
        app.AppUtils.showHookedDialog(activity);
    }

    public static void runResumeChecks(final Activity activity) {
        app.AppUtils.checkForUpdates(activity);
    }

    public static String formatNric(String nric) {
        return app.AppUtils.maskString(nric);
    }

    public static boolean checkWalkthroughMode(Context context) {
        return app.AppUtils.isFirstTimeLaunch(context);
    }

    public static void openUrl(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static String formatReminderTime(String localTime) {
        return app.CommonUtils.formatTime(localTime);
    }

    public static Bitmap loadBitmap(Context context, String str) {
        // This Context overload loads through common.AppUtils. The String-only loadBitmap below
        // decodes through base64ToBitmap instead, the same call as decodeBitmap.
        return common.AppUtils.loadBitmap(context, str);
    }

    public static String convertDate(String str, String str2, String str3) {
        return common.AppUtils.convertDateFormat(str, str2, str3);
    }

    public static boolean isPermissionDenied(Activity activity, String[] permissions) {
        return app.AppUtils.isPermissionPermanentlyDenied(activity, permissions);
    }

    public static String getConfigText(Context context, String str) {
        // getConfigText, getContentByKey and getContentText are three names for the same pair of
        // translate calls.
        return common.AppUtils.translate(context, str);
    }

    public static String getConfigText(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static String encodeToBase64(Bitmap bitmap) {
        return app.CommonUtils.bitmapToBase64(bitmap);
    }

    public static void openWebsite(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static Bitmap loadBitmap(String encodedString) {
        return app.CommonUtils.base64ToBitmap(encodedString);
    }

    public static void saveCachedContent(Context context, String value, String key) {
        app.AppUtils.putSecretData(context, value, key);
    }

    public static String getPasscode(Context context) {
        return common.AppUtils.getPasscode(context);
    }

    public static String generateLoginId() {
        return common.AppUtils.randomToken();
    }

    public static String encode(String str, Context context) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // The string comes before the Context here, and the hashing call's checked exceptions pass
        // straight through for callers to handle.
        return common.AppUtils.hashPasscode(str, context);
    }

    public static void migratePasscode(Context context, String str) {
        common.AppUtils.resetPasscode(context, str);
    }

    public static void setPasscode(Context context, String str) {
        common.AppUtils.setPasscode(context, str);
    }

    public static void resetSession(Context context, boolean removeTokens) {
        app.AppUtils.clearSession(context, removeTokens);
    }

    public static Bitmap decodeBitmap(String encodedString) {
        return app.CommonUtils.base64ToBitmap(encodedString);
    }

    public static String encodeImage(Bitmap bitmap) {
        // encodeImage and encodeToBase64 make the same bitmapToBase64 call.
        return app.CommonUtils.bitmapToBase64(bitmap);
    }

    public static boolean hasDeniedPermissions(Activity activity, String[] permissions) {
        // hasDeniedPermissions and isPermissionDenied make the same call with the same arguments.
        return app.AppUtils.isPermissionPermanentlyDenied(activity, permissions);
    }

    public static void setActionBar(Context context, ActionBar actionBar, int backgroundResId, String title) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId, title);
    }

    public static void setActionBar(Context context, ActionBar actionBar, int backgroundResId) {
        app.AppUtils.setActionBar(context, actionBar, backgroundResId);
    }

    public static String formatHtml(String content) {
        return app.AppUtils.wrapInHtml(content);
    }

    public static void setHasDecor(Activity activity) {
        app.AppUtils.setHasDecor(activity);
    }

    public static String getContentByKey(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getContentByKey(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static Map<String, String> getDefaultHeaders(Context context) {
        return common.CommonFunctions.buildHeaders(context);
    }

    public static boolean isFeatureEnabled() {
        return app.AppUtils.isSupported();
    }

    public static void handleSslError(Context context, final WebView webView, final SslErrorHandler sslErrorHandler) {
        common.AppUtils.showSslErrorDialog(context, webView, sslErrorHandler);
    }

    public static Hashtable loadCertificatePins(Context context) {
        return common.CommonFunctions.loadFingerprints(context);
    }

    // Names the first commit's callers use; each delegates.
    public static void showAlertDialog(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        // Resolves to the Context-taking six-argument showDialog, and so to showMessageDialog with
        // its two buttons.
        showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void setLoginState(Context context, boolean isBackgroundToForeground) {
        // Writes the background-to-foreground flag, not any sign-in value.
        saveBackgroundToForeground(context, isBackgroundToForeground);
    }

    public static void showAlert(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void showLoadingMessage(Context context) {
        showProgress(context);
    }

    public static void showLoadingMessage(Context context, String message) {
        showProgress(context, message);
    }

    public static void showMessage(Context context, String title, String message, final Handler handler,
            String negativeText, String positiveText) {
        showDialog(context, title, message, handler, negativeText, positiveText);
    }

    public static void updatePreference(Context context, boolean expired) {
        // Writes the session-expired flag, where true marks the session expired.
        setSessionExpired(context, expired);
    }

    // Names the first commit's callers use; each delegates.
    public static void openInBrowser(Context context, String url) {
        common.CommonFunctions.openUrl(context, url);
    }

    public static void logScreenView(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static void saveContent(Context context, String value, String key) {
        // Takes the value before the key, like cacheContent. getContent reads it back by key.
        app.AppUtils.putSecretData(context, value, key);
    }

    public static String getContent(Context context, String key) {
        return app.AppUtils.getSecretData(context, key);
    }

    public static void trackScreenView(Activity ctx, String displayLabel) {
        app.CommonUtils.logScreenView(ctx, displayLabel);
    }

    public static String getContentText(Context context, String str) {
        return common.AppUtils.translate(context, str);
    }

    public static String getContentText(Context context, String str, Boolean bool) {
        return common.AppUtils.translate(context, str, bool);
    }

    public static void setReloadRequired(Context context, boolean isBackgroundToForeground) {
        // Writes the same stored flag as setRefreshRequired at the top of the class.
        saveBackgroundToForeground(context, isBackgroundToForeground);
    }
}
