/*
 * Hosts the diabetes risk assessment page in a WebView and submits its result. onCreate loads the
 * page from UrlConfig's base URL, and the WebViewClient watches navigation for a RecordResponse
 * URL carrying a token. That token goes either to recordResponse, which submits it through
 * assessmentApi, or to backToEservice, which submits through eserviceApi or first starts a
 * sign-in. A local ACTION_DRA broadcast starts the same submission, and a SINGPASS_CANCEL
 * broadcast closes the screen. Every Rx subscription is held in disposables, and onDestroy clears
 * it, so onCreate must run before either submit path.
 */
package o;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.CommonUtils;

public class StreamAllocation extends app.BaseActivity implements DialogUtils.OnResultListener {
    // Links wrapped with this prefix are opened outside the WebView
    private static String URL_PREFIX = "http://goto_external.com/url.aspx?u=";
    /**
     * Null until a RecordResponse URL with a non-empty token is seen; it is reused by the
     * ACTION_DRA receiver and by the 2344 activity result.
     */
    String token;
    IntentFilter intentFilter;
    BroadcastReceiver draReceiver;
    private BroadcastReceiver cancelReceiver;
    private final String simpleName = StreamAllocation.class.getSimpleName();
    ProgressBar progressBar;
    private WebView webView;
    private CompositeDisposable disposables;
    private DiabetesRiskAssessmentApi assessmentApi;
    private DiabetesRiskEserviceApi eserviceApi;
    /**
     * From the CallingActivity extra; only when it is true are the two broadcast receivers
     * registered.
     */
    private boolean fromCallingActivity;
    /** Launched from the e-service (extra IsFromEservice): the result goes back to it. */
    boolean isFromEservice;
    /** Title of the connectivity alerts; none. */
    String dialogTitle = "";
    /** The contact step (request 2344) was shown once; a second reply without an email ends the screen. */
    boolean contactStepShown;
    /**
     * Replaced on every recordResponse call.
     */
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the IsFromEservice extra, the screen takes the plain assessment path and theme.
        isFromEservice = false;

        final Bundle extras = getIntent().getExtras();

        fromCallingActivity = getIntent().getBooleanExtra("CallingActivity", false);

        if (extras != null) {
            if (extras.containsKey("IsFromEservice")) {
                isFromEservice = extras.getBoolean("IsFromEservice");
            }
        }

        // The theme is set before setContentView, so the inflated layout uses it.
        setTheme(isFromEservice ? sg.gov.jallelin.healthhub.R.style.AppTheme_Details : sg.gov.jallelin.healthhub.R.style.AppTheme_AgeContent);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_dra);
        setToolbarTitle((CharSequence) "Diabetes Risk Assessment");
        CommonUtils.trackScreen(this, "Let's Beat Diabetes - Diabetes Risk Assessment - Questionnaire");

        this.webView = (WebView) findViewById(sg.gov.jallelin.healthhub.R.id.web_view);
        this.progressBar = (ProgressBar) findViewById(sg.gov.jallelin.healthhub.R.id.progress_bar);

        this.disposables = new CompositeDisposable();

        // Both interfaces come from the same API client; eserviceApi serves backToEservice and
        // assessmentApi serves recordResponse.
        this.eserviceApi = ObservableDoFinally$DoFinallyObserver.getApiClient().create(DiabetesRiskEserviceApi.class);
        this.assessmentApi = ObservableDoFinally$DoFinallyObserver.getApiClient().create(DiabetesRiskAssessmentApi.class);

        String userAgent = this.webView.getSettings().getUserAgentString();
        // The page receives the WebView's default agent string followed by " [HHSG] ".
        userAgent = userAgent.concat(" [HHSG] ");
        this.webView.getSettings().setUserAgentString(userAgent);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.getSettings().setAppCacheEnabled(false);
        // Together with clearCache(true) and the timestamp parameter on the URL, this makes each
        // load fetch the page fresh.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setBuiltInZoomControls(false); //Disabling pinch to zoom

        final StreamAllocation activity = this;

        this.webView.setWebChromeClient(new WebChromeClient());
        // Mixed content settings exist only from API 21, and so does the third-party cookie call
        // below.
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        this.webView.getSettings().setSaveFormData(false);
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }
        this.webView.setWebViewClient(new WebViewClient() {


            @Override
            public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            // Three routes: the RecordResponse URL ends the page and submits, programmes/dra URLs
            // stay in the WebView, and wrapped external links open in a custom tab. Returning true
            // stops the WebView from loading the URL itself.
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.contains("HealthRiskAssessment/RecordResponse?token=")) {
                    progressBar.setVisibility(View.INVISIBLE);
                    StreamAllocation.this.webView.setVisibility(View.INVISIBLE);
                    if (url.contains("?")) {
                        // The limit -1 keeps a trailing empty part. "…RecordResponse?token=abc"
                        // splits into [prefix, "abc"], while "…?token=" gives [prefix, ""] and so
                        // reaches the cancel branch; the default limit would drop that empty part,
                        // and index 1 would throw.
                        String token = url.split("\\?token=", -1)[1];
                        if (!token.isEmpty()) {
                            StreamAllocation.this.token = token;
                            if (isFromEservice) {
                                StreamAllocation.backToEservice(StreamAllocation.this);
                            } else {
                                StreamAllocation.this.recordResponse(StreamAllocation.this.token);
                            }
                        } else {
                            activity.setResult(Activity.RESULT_CANCELED);
                            activity.finish();
                        }
                    } else {
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                    }
                    return true;
                } else if (url.contains("programmes/dra")) {
                    // The default implementation returns false, so the WebView loads the
                    // assessment pages itself.
                    return super.shouldOverrideUrlLoading(webView, url);
                } else {
                    try {
                        if (url.contains(StreamAllocation.URL_PREFIX)) {
                            url = url.split("http://goto_external.com/url.aspx\\?u=")[1];
                            androidx.browser.customtabs.CustomTabsIntent tabsIntent = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
                            // Pinned to the Chrome package; if no activity can take it,
                            // ActivityNotFoundException goes to the catch below, which opens the
                            // already unwrapped url in a browser.
                            tabsIntent.intent.setPackage("com.android.chrome");
                            Uri uri = Uri.parse(url);
                            tabsIntent.intent.setData(uri);
                            androidx.core.content.ContextCompat.startActivity(activity, tabsIntent.intent, tabsIntent.startAnimationBundle);
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(webView, url);
                    } catch (ActivityNotFoundException anfe) {
                        CommonUtils.openUrlInBrowser(activity, url);
                        return true;
                    } catch (Exception e) {
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                        String simpleName = StreamAllocation.this.simpleName;
                        e.getMessage();
                        CommonUtils.hideProgressDialog();
                        return true;
                    }

                }
            }

            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Shown on every page start; it is hidden again on page finish, on an SSL error,
                // or when the RecordResponse URL is caught.
                StreamAllocation.this.progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public final void onPageFinished(WebView webView, String str) {
                StreamAllocation.this.progressBar.setVisibility(View.INVISIBLE);
                activity.getBaseContext();
            }

            @Override
            public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The spinner is hidden before CommonUtils.handleSslError decides what happens to
                // the load.
                progressBar.setVisibility(View.INVISIBLE);
                CommonUtils.handleSslError(activity, webView, sslErrorHandler);
            }
        });
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("sg.gov.jallelin.healthhub.ACTION_DRA");
        // Submits the same way as the RecordResponse branch, then unregisters itself, so one
        // registration serves at most one broadcast.
        this.draReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                if (isFromEservice) {
                    StreamAllocation.backToEservice(StreamAllocation.this);
                } else {
                    StreamAllocation.this.recordResponse(StreamAllocation.this.token);
                }
                LocalBroadcastManager.getInstance((Context) activity).unregisterReceiver(StreamAllocation.this.draReceiver);
            }
        };
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("sg.gov.jallelin.healthhub.SINGPASS_CANCEL");
        // Unregisters itself and finishes without setting a result.
        this.cancelReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                LocalBroadcastManager.getInstance((Context) activity).unregisterReceiver(StreamAllocation.this.cancelReceiver);
                activity.finish();
            }
        };
        if (fromCallingActivity) {
            LocalBroadcastManager.getInstance((Context) this).registerReceiver(this.draReceiver, this.intentFilter);
            LocalBroadcastManager.getInstance((Context) this).registerReceiver(this.cancelReceiver, intentFilter2);
        }
        // With the e-service flag, the same page URL is requested with the extra header
        // X-HH-DRA-ESERVICE: 1; otherwise it is requested without it.
        this.webView.clearCache(true);
        if (isFromEservice) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("X-HH-DRA-ESERVICE", "1");

            Context context = getApplicationContext();
            if (UrlConfig.instance == null) {
                // The new UrlConfig is assigned to instance before initialize runs, so instance is
                // already non-null during that call.
                UrlConfig.initialize(context, UrlConfig.instance = new UrlConfig());
            }
            // With base URL B, the request is "B/programmes/dra?param=" plus the current
            // milliseconds, so each launch asks for a distinct URL.
            this.webView.loadUrl(UrlConfig.instance.baseUrl + "/" + "programmes/dra" + "?param=" + System.currentTimeMillis(), extraHeaders);
        } else {
            Context context = getApplicationContext();
            if (UrlConfig.instance == null) {
                UrlConfig.initialize(context, UrlConfig.instance = new UrlConfig());
            }
            this.webView.loadUrl(UrlConfig.instance.baseUrl + "/" + "programmes/dra" + "?param=" + System.currentTimeMillis());
        }
    }

    /**
     * A non-empty argument replaces the stored token, while an empty or null one leaves the stored
     * value; the argument itself is what gets submitted. The call runs on the io scheduler and its
     * result arrives on the main thread at ResponseRecordedConsumer or
     * RiskAssessmentSubmitErrorConsumer.
     */
    public final void recordResponse(String str) {
        this.progressBar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(str)) {
            this.token = str;
        }
        final StreamAllocation activity = this;
        // A no-argument Handler binds to the calling thread's looper; any message it handles
        // cancels and closes the screen.
        handler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        };
        Disposable disposable = this.assessmentApi.submitResponse(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseRecordedConsumer(activity), new RiskAssessmentSubmitErrorConsumer(activity));
        // Held so that onDestroy can dispose a submission still in flight.
        this.disposables.add(disposable);
    }

    /**
     * The error goes to write.write, then the connectivity alert appears, titled dialogTitle, with
     * no handler and no negative button.
     */
    public final void onLoadError(Throwable th) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, th);
        showAlertDialog(dialogTitle, "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", null, null);
    }

    /** A failed e-service submission (EserviceSubmitErrorConsumer): the progress dialog goes, the alert shows. */
    final void handleError(Throwable th) {
        CommonUtils.hideProgressDialog();
        onSubscribeError(th);
    }

    /** An alert with an Ok button; handler gets the Ok (none here). */
    final void showAlertDialog(String title, String message, Handler handler, String negativeText) {
        AppUtils.showDialog(this, title, message, handler, negativeText, "Ok");
    }

    /**
     * Same steps as onLoadError; handleError reaches it after hiding the progress dialog.
     */
    public final void onSubscribeError(Throwable th) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, th);
        showAlertDialog(dialogTitle, "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", null, null);
    }

    @Override
    public void onDestroy() {
        // The receivers are dropped first, and clearing disposables afterwards disposes pending
        // subscriptions, so their consumers no longer run for this activity.
        unregisterReceivers();
        super.onDestroy();
        this.disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2344 resubmits the stored token whatever the result code; 1001 hands the result
        // code to Interceptor.Chain with a RequestResultCallback; other codes go to the base
        // class. Any exception is passed to write.write and not rethrown.
        try {
            if (requestCode == 2344) {
                this.recordResponse(this.token);
            } else if (requestCode == 1001) {
                new Interceptor.Chain(this).handleResult(resultCode, new RequestResultCallback(this));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onResult(String str) {
        // Any result string from the dialog listener closes the screen with RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onItemClick(int i) {
        // The receivers are dropped before the base class handles the click.
        unregisterReceivers();
        super.onItemClick(i);
    }

    /**
     * Runs from both onItemClick and onDestroy, so it can run more than once. Each receiver has
     * its own try, so a failure on one still lets the other be unregistered, and failures are
     * passed to write.write instead of being thrown.
     */
    private void unregisterReceivers() {
        if (this.draReceiver != null) {
            try {
                LocalBroadcastManager.getInstance((Context) this).unregisterReceiver(this.draReceiver);
            } catch (Exception e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
            }
        }
        if (this.cancelReceiver != null) {
            try {
                LocalBroadcastManager.getInstance((Context) this).unregisterReceiver(this.cancelReceiver);
            } catch (Exception e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
            }
        }
    }

    // Submits the assessment to the e-service, or starts the login when no access token is stored
    static void backToEservice(StreamAllocation streamAllocation) {
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        // A missing ACCESS_TOKEN becomes "", so absent and empty tokens take the same sign-in
        // branch.
        String str = TokenStore.instance.values.get("ACCESS_TOKEN");
        if (str == null) {
            str = "";
        }
        if (TextUtils.isEmpty(str)) {
            // Without an access token nothing is submitted; the sign-in opens for request 1001,
            // whose result (onActivityResult) submits again.
            new DiabetesRiskSignInAction(streamAllocation).run();
            return;
        }
        // The dialog is shown before subscribing; if building the subscription throws, the catch
        // hides it again.
        CommonUtils.showProgressDialog(streamAllocation);
        try {
            streamAllocation.disposables.add(streamAllocation.eserviceApi.submitAssessment().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EserviceResultConsumer(streamAllocation), new EserviceSubmitErrorConsumer(streamAllocation)));
        } catch (Exception e) {
            String simpleName = streamAllocation.simpleName;
            e.getMessage();
            CommonUtils.hideProgressDialog();
        }
    }

    /**
     * Static helper that closes the given screen without setting a result.
     */
    static void finishActivity(StreamAllocation streamAllocation) {
        streamAllocation.finish();
    }
}
