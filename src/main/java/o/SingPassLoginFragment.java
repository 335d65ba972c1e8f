/*
 * Runs the SingPass login web flow. onCreateView creates the API services and a JavaScript-enabled
 * WebView, then POSTs a form body to the configured base URL plus SingPass/login. A WebViewClient
 * checks every URL: SingPass QR links go to handleQrLoginUri, URLs containing loginsuccessful pass
 * their query to handleLoginResult, and loginCancel finishes a SingpassLoginActivity host.
 * handleLoginResult stores the token and registration id, registers push, broadcasts a menu
 * refresh and starts the login request; every Rx subscription shares the disposables set that
 * onDestroyView clears. onActivityResult continues the flow through loadData or by finishing the
 * host.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Iterator;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;

/**
 * The fields are filled in onCreateView, so the other methods rely on it having run; disposables
 * and loginObservable stay null until then.
 */
public class SingPassLoginFragment extends app.BaseFragment
{
    /**
     * Inflated in onCreateView; hidden after any success URL, and after a cancel URL once
     * onPageFinished sees it.
     */
    WebView webView;
    /**
     * Obtained in onCreateView and used only by postLoginAction to add the device account.
     */
    AccountManager accountManager;
    /**
     * Holds the login and load subscriptions so that one clear in onDestroyView disposes them
     * together.
     */
    CompositeDisposable disposables;
    /**
     * Copied from the IsFromNotificationDialog argument and sent back out in the refresh-menu
     * broadcast.
     */
    boolean fromNotificationDialog;
    HHSecureCommonService logoutObservable;
    /**
     * Source of the login() request in handleLoginResult and the load() request in loadData.
     */
    RedzoneAccountRepository loginObservable;
    /**
     * Dismissed directly when a page finishes, on a handled success URL and in onDestroyView;
     * onPageStarted replaces it when it is not showing.
     */
    ProgressDialog progressDialog;
    final LoginState loginState = new LoginState();
    // Run by LoginResultHandler once the user's ids are stored: the HealthHub account is added to
    // the device when the store reports it missing.
    final kotlin.jvm.functions.Function0<kotlin.Unit> postLoginAction = () -> {
        // AccountStore is created on first use and shared through its static instance.
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        if (AccountStore.instance.isAccountMissing(this.getActivity())) {
            // The account is added with an empty password and no user data bundle.
            this.accountManager.addAccountExplicitly(new android.accounts.Account("HealthHub", "access.sg.gov.hpb.healthhub"), "", null);
        }
        return kotlin.Unit.INSTANCE;
    };
    
    public SingPassLoginFragment() {
        // Stays false unless the fragment arguments carry IsFromNotificationDialog.
        this.fromNotificationDialog = false;
    }
    
    // Opens SingPass QR login links in the SingPass app when it is installed, otherwise in the web view.
    private static boolean handleQrLoginUri(final Uri uri, final WebView webView) {
        // The URI must have a scheme, host and path, since each is read here without a null check.
        if (!uri.getScheme().equalsIgnoreCase("intent") && !uri.getScheme().equalsIgnoreCase("https")) {
            return false;
        }
        // Any URL outside the SingPass mobile domain returns false, so shouldOverrideUrlLoading
        // goes on with its own matching.
        if (!uri.getHost().equalsIgnoreCase("singpassmobile.sg") && !uri.getHost().equalsIgnoreCase("www.singpassmobile.sg")) {
            return false;
        }
        // The path only has to contain qrlogin; for example /qrlogin/abc qualifies and /login does
        // not.
        if (!uri.getPath().contains("qrlogin")) {
            return false;
        }
        final Context context = webView.getContext();
        final PackageManager packageManager = context.getPackageManager();
        // Every branch from here on returns true, so the WebView never loads the original QR link
        // itself.
        if (uri.getScheme().equalsIgnoreCase("intent")) {
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: link form into an
                // Intent.
                final Intent parseUri = Intent.parseUri(uri.toString(), 1);
                // The parsed intent is limited to browsable activities, and its explicit component
                // and selector are cleared before it is resolved.
                parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                parseUri.setComponent(null);
                parseUri.setSelector(null);
                if (packageManager.resolveActivity(parseUri, 0) != null) {
                    context.startActivity(parseUri);
                    return true;
                }
                // When no activity resolves the intent, the link's browser_fallback_url extra is
                // loaded instead, when it is a web address; otherwise the web QR login page.
                final String fallbackUrl = parseUri.getStringExtra("browser_fallback_url");
                // For example, a fallback beginning with http: is loaded; a missing extra or
                // another scheme loads the fixed QR page.
                final String fallbackScheme = fallbackUrl != null ? Uri.parse(fallbackUrl).getScheme() : null;
                if (fallbackScheme != null && (fallbackScheme.equalsIgnoreCase("https") || fallbackScheme.equalsIgnoreCase("http"))) {
                    webView.loadUrl(fallbackUrl);
                } else {
                    webView.loadUrl("https://singpassmobile.sg/qrlogin");
                }
                return true;
            }
            catch (URISyntaxException ex) {
                // A link that cannot be parsed still counts as handled and loads the fixed QR
                // page.
                webView.loadUrl("https://singpassmobile.sg/qrlogin");
                return true;
            }
        }
        // https QR links are offered to other apps as a VIEW intent.
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Package sg.ndi.sp is launched only when it is among the activities that resolve the
        // intent; otherwise the fixed page loads, even if some other app could open the link.
        if (packageManager.resolveActivity(intent, 0) != null) {
            boolean b = false;
            final Iterator<ResolveInfo> iterator = packageManager.queryIntentActivities(intent, 0).iterator();
            while (iterator.hasNext()) {
                if (iterator.next().activityInfo.packageName.equalsIgnoreCase("sg.ndi.sp")) {
                    b = true;
                    break;
                }
            }
            if (b) {
                intent.setPackage("sg.ndi.sp");
                context.startActivity(intent);
                return true;
            }
            webView.loadUrl("https://singpassmobile.sg/qrlogin");
            return true;
        }
        else {
            webView.loadUrl("https://singpassmobile.sg/qrlogin");
            return true;
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_singpass_login, viewGroup, false);
        // Any exception during setup is swallowed and the view is still returned, so a failure
        // part way can leave the WebView without a client or a loaded URL.
        try {
            this.accountManager = AccountManager.get(this.ParcelableVolumeInfo());
            // The action bar is set up only when the host activity is not a SingpassLoginActivity.
            if (!this.getActivity().getClass().equals(SingpassLoginActivity.class)) {
                AppUtils.setupActionBar(this.ParcelableVolumeInfo(), this.ParcelableVolumeInfo().getActionBar(), R.drawable.actionbar_login, "singpass login");
            }
            this.disposables = new CompositeDisposable();
            // All services come from the app-wide API client; this one backs both login() and
            // load().
            this.loginObservable = HHApplication.getApiClient().createService(RedzoneAccountRepository.class);
            HHApplication.getApiClient().createService(PersonalHealthService.class);
            this.logoutObservable = HHApplication.getApiClient().createService(HHSecureCommonService.class);
            // Absent arguments or a missing key leave fromNotificationDialog at false.
            final Bundle arguments = this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
            if (arguments != null && arguments.containsKey("IsFromNotificationDialog")) {
                this.fromNotificationDialog = arguments.getBoolean("IsFromNotificationDialog");
            }
            // Shown before the first request; onPageFinished dismisses it.
            this.progressDialog = ProgressDialog.show(this.ParcelableVolumeInfo(), "", "Please wait...");
            this.webView = (WebView)inflate.findViewById(R.id.webview);
            final WebSettings settings = this.webView.getSettings();
            // JavaScript and DOM storage are enabled for the login pages; wide viewport with
            // overview mode fits pages to the screen width.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            this.webView.setWebChromeClient(new WebChromeClient());
            final SingPassLoginFragment fragment = this;
            this.webView.setWebViewClient(new WebViewClient() {
                @Override
                public final void onPageFinished(final WebView webView, final String s) {
                    try {
                        // The page dialog is dismissed for every finished page before its URL is
                        // checked.
                        fragment.progressDialog.dismiss();
                        // For example, a URL ending loginsuccessful?access_token=abc passes
                        // access_token=abc to handleLoginResult, while a success URL with no ?
                        // shows the generic error.
                        if (s.contains("loginsuccessful")) {
                            AppUtils.dismissProgressDialog();
                            // Splitting on ? keeps only the text between the first and second ?,
                            // so anything after a further ? is dropped.
                            if (s.contains("?")) {
                                fragment.handleLoginResult(s.split("\\?")[1]);
                            }
                            else {
                                final SingPassLoginFragment fragment1 = fragment;
                                AppUtils.showMessage(fragment1.ParcelableVolumeInfo(), "", fragment1.write(R.string.common_generic_error), true);
                            }
                            fragment.webView.setVisibility(View.GONE);
                        }
                        else {
                            // A cancel URL hides the WebView; only a SingpassLoginActivity host is
                            // finished with result 0, and other hosts stay open.
                            if (s.contains("loginCancel")) {
                                fragment.webView.setVisibility(View.GONE);
                                AppUtils.dismissProgressDialog();
                                if (fragment.getActivity().getClass().equals(SingpassLoginActivity.class)) {
                                    fragment.ParcelableVolumeInfo().setResult(0);
                                    fragment.ParcelableVolumeInfo().finish();
                                }
                            }
                            // Runs for every URL that is not a success URL, including cancel URLs.
                            AppUtils.dismissProgressDialog();
                        }
                    }
                    catch (Exception ex) {
                        // Any exception while handling the URL is swallowed; only the AppUtils
                        // progress dialog is dismissed.
                        ex.getMessage();
                        AppUtils.dismissProgressDialog();
                    }
                }
                
                @Override
                public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                    try {
                        // A new dialog is created only when none exists or the current one is
                        // hidden, so repeated page starts do not stack dialogs.
                        if (fragment.progressDialog == null || !fragment.progressDialog.isShowing()) {
                            fragment.progressDialog = ProgressDialog.show(fragment.ParcelableVolumeInfo(), "", "Please wait...");
                        }
                    }
                    catch (Exception ex) {
                        ex.getMessage();
                        AppUtils.dismissProgressDialog();
                    }
                    // The superclass call runs after the dialog check, even when that check threw.
                    super.onPageStarted(webView, s, bitmap);
                }
                
                @Override
                public final void onReceivedError(final WebView webView, final int n, final String s, final String str) {
                    // Load errors dismiss only the AppUtils dialog; progressDialog is left as it
                    // is.
                    AppUtils.dismissProgressDialog();
                    super.onReceivedError(webView, n, s, str);
                }
                
                @Override
                public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
                    // With a null Context the method returns without calling
                    // AppUtils.handleSslError or the superclass.
                    final Context context = fragment.ComponentActivity$5();
                    if (context != null) {
                        AppUtils.handleSslError(context, webView, sslErrorHandler);
                    }
                }
                
                // The QR check runs first, so those links never reach success or cancel matching.
                // A success URL with a query is handled here as onPageFinished would, and not
                // loaded, so onPageFinished does not handle it again. Returning false lets the
                // WebView load the URL.
                @Override
                public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                    if (SingPassLoginFragment.handleQrLoginUri(Uri.parse(s), webView)) {
                        return true;
                    }
                    if (s.contains("loginsuccessful")) {
                        AppUtils.dismissProgressDialog();
                        // For example, a success URL with ?access_token=abc gives parts[1] =
                        // access_token=abc; with no ? there is one part, so the URL loads and
                        // reaches onPageFinished's generic-error branch.
                        final String[] parts = s.split("\\?");
                        if (parts.length > 1) {
                            fragment.progressDialog.dismiss();
                            fragment.handleLoginResult(parts[1]);
                            fragment.webView.setVisibility(View.GONE);
                            return true;
                        }
                        return false;
                    }
                    // A cancel URL finishes a SingpassLoginActivity host but is still loaded, so
                    // onPageFinished then hides the WebView and calls finish again.
                    if (s.contains("loginCancel")) {
                        AppUtils.dismissProgressDialog();
                        if (fragment.getActivity().getClass().equals(SingpassLoginActivity.class)) {
                            fragment.ParcelableVolumeInfo().setResult(0);
                            fragment.ParcelableVolumeInfo().finish();
                        }
                        return false;
                    }
                    AppUtils.dismissProgressDialog();
                    // Other URLs go to the superclass default, which returns false, so the WebView
                    // loads them.
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            });
            // This is the POST body for SingPass/login: client_id from a string resource, plus
            // fixed state and response_type=access_token.
            // "BASE64" names no charset, so the body is encoded in the platform default.
            final byte[] bytes = ("client_id=" + this.getString(R.string.singpass_client_id) + "&state=state&response_type=access_token").getBytes();
            final WebView webView = this.webView;
            final StringBuilder sb = new StringBuilder();
            final FragmentActivity activity = this.getActivity();
            // The URL config is created and initialised once, then reused. Its base URL is the
            // prefix placed before "SingPass/login".
            if (UrlConfig.instance == null) {
                UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
            }
            // No separator is added, so baseUrl must end with /; for example X/ gives
            // X/SingPass/login.
            webView.postUrl(sb.append(UrlConfig.instance.baseUrl).append("SingPass/login").toString(), bytes);
            this.getActivity().getClass().equals(SingpassLoginActivity.class);
            // The screen view is tracked only after the login request has been posted.
            AppUtils.trackScreen(this.ParcelableVolumeInfo(), this.write(R.string.screen_singpass_login));
            return inflate;
        }
        catch (Exception ex) {
            ex.getMessage();
            AppUtils.dismissProgressDialog();
            return inflate;
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes any login or load request still running, so its consumers do not run
        // after the view is gone.
        this.disposables.clear();
        // Only the dialog kept in progressDialog is dismissed here; AppUtils.dismissProgressDialog
        // is not called.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
    
    // Parses the query of the login callback URL (access token, registration id or error message).
    public final void handleLoginResult(final String s) {
        try {
            // Needs a host activity and an access_token= key, otherwise the generic error is
            // shown; the shared profile is replaced before parsing, so earlier values are dropped.
            if (this.ParcelableVolumeInfo() != null && s.contains("access_token=")) {
                AppUtils.dismissProgressDialog();
                HHApplication.SINGPASSPROFILE = new SingPassProfile();
                // Pairs are handled in order; for example access_token=abc&idRegistration=42 first
                // stores the token and starts the login request, then stores the id 42.
                final String[] split = s.split("&");
                for (int i = 0; i < split.length; ++i) {
                    // array is filled only for an idRegistration pair; splitting on the whole key
                    // keeps a value that itself contains = intact, unlike split3.
                    String[] array = new String[split.length];
                    if (split[i].contains("idRegistration")) {
                        array = split[i].split("idRegistration=");
                    }
                    // A pair with an empty value such as access_token= gives a one-element split3,
                    // so reading split3[1] throws and the catch below ends parsing.
                    final String[] split3 = split[i].split("=");
                    if (split3[0].equals("access_token")) {
                        // The literal text null is treated as no token, and the loop moves on.
                        if (split3[1].equals("null")) {
                            continue;
                        }
                        AppUtils.setLoginState(this.ParcelableVolumeInfo(), true);
                        if (HHApplication.SINGPASSPROFILE == null) {
                            HHApplication.SINGPASSPROFILE = new SingPassProfile();
                        }
                        HHApplication.SINGPASSPROFILE.loginType = "SP";
                        if (TokenStore.instance == null) {
                            TokenStore.instance = new TokenStore();
                        }
                        // The token is put into TokenStore's values map before the login request
                        // below is started.
                        TokenStore.instance.values.put("ACCESS_TOKEN", split3[1]);
                        // Push registration and the inbox subscription run only when Firebase
                        // returns a non-empty token; both use the device's Android id.
                        final String token = FirebaseInstanceId.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            final MyFirebaseInstanceIDService myFirebaseInstanceIDService = new MyFirebaseInstanceIDService();
                            myFirebaseInstanceIDService.registerPushToken(this.requireActivity(), token, common.AppUtils.getAndroidId(this.requireActivity()), null);
                            this.ComponentActivity$5();
                            myFirebaseInstanceIDService.subscribeInbox(common.AppUtils.getAndroidId(this.requireActivity()));
                        }
                        AppUtils.updatePreference(this.ParcelableVolumeInfo(), false);
                        AppUtils.trackEvent(this.ParcelableVolumeInfo(), "Authentication", "Login", "SingPass");
                        final Intent intent = new Intent();
                        // The broadcast carries fromNotificationDialog so that ACTION_REFRESHMENU
                        // receivers can read it.
                        intent.putExtra("IsFromNotificationDialog", this.fromNotificationDialog);
                        intent.setAction("sg.gov.jallelin.healthhub.ACTION_REFRESHMENU");
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getActivity()).sendBroadcast(intent);
                        AppUtils.showProgressDialog(this.ParcelableVolumeInfo());
                        // The request runs on the io scheduler and delivers on the main thread.
                        // Adding it to disposables lets the clear after onDestroyView cancel it.
                        this.disposables.add(this.loginObservable.login().flatMap(new LoginResponseMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResponseConsumer(this), new LoginErrorConsumer(this)));
                    }
                    else if (split3[0].equals("idRegistration")) {
                        if (HHApplication.SINGPASSPROFILE == null) {
                            HHApplication.SINGPASSPROFILE = new SingPassProfile();
                        }
                        HHApplication.SINGPASSPROFILE.regId = array[1];
                        if (TokenStore.instance == null) {
                            TokenStore.instance = new TokenStore();
                        }
                        // The registration id goes into the profile and through
                        // TokenStore.setValue with the activity, while the access token goes only
                        // into the values map.
                        TokenStore.instance.setValue(this.requireActivity(), "RegId", array[1]);
                    }
                    else {
                        // Pairs that are not error_msg, and an error_msg whose value is null, are
                        // ignored.
                        if (!split3[0].equals("error_msg") || split3[1].equals("null")) {
                            continue;
                        }
                        // An error clears the profile and stops parsing, so later pairs are not
                        // read; a login request started by an earlier token pair keeps running.
                        HHApplication.SINGPASSPROFILE = null;
                        // The message is URL-decoded as UTF-8; for example Invalid+user%21 becomes
                        // Invalid user!
                        AppUtils.showDialog(this.getActivity(), "", URLDecoder.decode(split3[1], "UTF-8"), true);
                        return;
                    }
                }
                // When no error_msg is found, the method ends here without showing anything more.
                return;
            }
            AppUtils.showMessage(this.ParcelableVolumeInfo(), "", this.write(R.string.common_generic_error), true);
            return;
        }
        catch (Exception ex) {
            // Parsing or service errors are swallowed after the AppUtils dialog is dismissed.
            ex.getMessage();
            AppUtils.dismissProgressDialog();
        }
    }
    
    /**
     * Called from onActivityResult when the user agreed; LoadSuccessConsumer gets the result on
     * the main thread, and failures go to the same LoginErrorConsumer used for login.
     */
    void loadData() {
        AppUtils.showProgressDialog(this.ParcelableVolumeInfo());
        this.disposables.add(this.loginObservable.load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadSuccessConsumer(this), new LoginErrorConsumer(this)));
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        try {
            // -1 is Activity.RESULT_OK; any other result code, whatever the request, takes the
            // else branch.
            if (n2 == -1) {
                if (n == 1010) {
                    final Bundle extras = intent.getExtras();
                    // loadData runs only when the extras hold Agree set to true; a null intent
                    // throws and is caught below.
                    if (extras != null && extras.containsKey("Agree") && intent.getExtras().getBoolean("Agree")) {
                        this.loadData();
                    }
                }
                if (n == 1012) {
                    final Activity activity = this.ParcelableVolumeInfo();
                    if (activity != null) {
                        // 0 is Toast.LENGTH_SHORT; the host is then finished with result -1.
                        Toast.makeText(activity, "Login Successful.", 0).show();
                        activity.setResult(-1);
                        activity.finish();
                    }
                }
            }
            else {
                // Any non-OK result sets the login state, returns result 0 with Screen set to
                // SingPassLogin, and finishes the host.
                AppUtils.setLoginState(this.ParcelableVolumeInfo(), true);
                final Intent intent2 = new Intent();
                intent2.putExtra("Screen", "SingPassLogin");
                this.ParcelableVolumeInfo().setResult(0, intent2);
                this.ParcelableVolumeInfo().finish();
            }
        }
        catch (Exception ex) {
            ex.getMessage();
            AppUtils.dismissProgressDialog();
        }
        // The superclass is called last, whether or not the handling above threw.
        super.onActivityResult(n, n2, intent);
    }
}
