/*
 * Hosts a WebView in one of two layouts, chosen in onCreate: a typed page for payments or
 * medication refill, or a content page with back, forward, refresh and close controls. The typed
 * page builds its URL from UrlConfig's base URL and routes file-chooser requests through a
 * PhotoUploadDialog. It completes the pending WebView callback from the permission and
 * activity-result callbacks. The content page hides the WebView while loading and
 * PageWebViewClient reveals it. loadContent shows cached HTML first, then fetches content on a
 * background task and delivers it to a Handler.
 */
package o;
import app.BaseActivity;
import app.GalleryUploader;
import app.PhotoUploadDialog;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import org.json.JSONObject;
import sg.gov.jallelin.healthhub.R;

/**
 * Shows one web page, picked by the "Type" extra: "ePayments" or "MedicationRefill", matched
 * case-insensitively. File upload is handled only for MedicationRefill.
 * Without a "Type" extra it shows a content page: the URL extra if it is non-empty, otherwise
 * content fetched by InfoName, otherwise the raw HTML in DATA. When the extras are null, nothing
 * is loaded.
 */
public class WebViewActivity extends BaseActivity {
    private static final String TAG = WebViewActivity.class.getSimpleName();
    /**
     * Set from the Type extra only on the typed path and null on the content page, so the shared
     * callbacks call equalsIgnoreCase on the literal.
     */
    private String pageType;
    /**
     * Pending WebView file-chooser callback; it is completed with a URI array or null and then
     * cleared, so WebView can ask again.
     */
    ValueCallback<Uri[]> uploadMessage;
    /**
     * Built for each MedicationRefill file request; later permission and activity results are
     * routed to it.
     */
    private PhotoUploadDialog chooser;
    ServerOperations downloader;

    private Button backButton;
    Context context;
    private LinearLayout controlsLayout;
    private ActionBar actionBar;
    private String directoryCategoryName;
    private Button forwardButton;
    /**
     * Raw HTML from the DATA extra, kept so refresh can load it again.
     */
    String htmlData;
    /**
     * ContentName extra; loadContent also caches fetched content under this key.
     */
    String infoName;
    private ContentLoader asyncLoader;
    ProgressBar progressBar;
    WebView webView;
    /**
     * Set by loadContent when nothing was cached, so the handler shows the fetched page directly.
     */
    boolean showFallback = false;

    static String getTag() {
        return TAG;
    }

    /**
     * Static accessor the chrome client uses to reach the chooser.
     */
    static PhotoUploadDialog getFileChooserHelper(final WebViewActivity activity) {
        return activity.chooser;
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "Type" extra the screen is a content page.
        final Bundle startExtras = getIntent().getExtras();
        if (startExtras == null || startExtras.getString("Type") == null) {
            createContentPage();
            return;
        }
        setTheme(R.style.AppTheme_Details);
        setContentView(R.layout.activity_web_view);
        try {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                pageType = extras.getString("Type");
            }
            // pageType cannot be null here, because onCreate already returned when Type was
            // missing.
            final boolean equalsIgnoreCase = pageType.equalsIgnoreCase("ePayments");
            String baseUrl = "";
            String title;
            if (equalsIgnoreCase) {
                title = "Payments";
            } else if (pageType.equalsIgnoreCase("MedicationRefill")) {
                title = "Medication Refill";
            } else {
                title = "";
            }
            setToolbarTitle(title);
            emptyView = findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_empty_view);
            super.progressView = findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_progress_bar);
            webView = findViewById(sg.gov.jallelin.healthhub.R.id.web_view);
            downloader = new ServerOperations(this);
            showLoading();
            // Appends a tag to the default user agent string, so every request from this page
            // carries it.
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString().concat(" [HHSG] "));
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Caching is switched off, so each load goes to the network.
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setBuiltInZoomControls(false);
            final WebViewActivity activity = this;
            webView.setWebChromeClient(new WebChromeClient() {
                public final boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                    // Only MedicationRefill takes over the chooser; other types use
                    // WebChromeClient's default, which returns false.
                    if (pageType.equalsIgnoreCase("MedicationRefill")) {
                        try {
                            // A callback that is still pending is cancelled with null before the
                            // new one is kept, so no earlier request is left waiting for an
                            // answer.
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                                uploadMessage = null;
                            }
                            uploadMessage = filePathCallback;
                            // The dialog offers a full-size camera capture and a gallery picker,
                            // and its cancel listener gets this activity.
                            final PhotoUploadDialog.Builder builder = new PhotoUploadDialog.Builder(WebViewActivity.this)
                                    .addCamera("FULL_SIZE");
                            builder.uploaders.add(new GalleryUploader(builder.context, builder.activity, builder.fragment));
                            builder.setCancelListener(new ChooserCallback(WebViewActivity.this));
                            chooser = builder.build();
                            // Returning true tells WebView this activity owns filePathCallback and
                            // will complete it.
                            getFileChooserHelper(WebViewActivity.this).show();
                            return true;
                        } catch (final Exception ex) {
                            getTag();
                            ex.getMessage();
                            WebHelper.logError();
                            // Returning false makes WebView treat the request as not handled.
                            return false;
                        }
                    }
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                }

                public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                    // In ePayments, any URL that contains public/pg/dd in any letter case, such as
                    // a path with /PUBLIC/PG/DD/, goes to openPaymentUrl and is not loaded here.
                    if (pageType.equalsIgnoreCase("ePayments") && s.toUpperCase().contains("public/pg/dd".toUpperCase())) {
                        WebHelper.openPaymentUrl(activity, s);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, s);
                }

                public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                    showLoading();
                    super.onPageStarted(webView, s, bitmap);
                }

                public final void onPageFinished(final WebView webView, final String s) {
                    hideLoading();
                }

                public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
                    hideLoading();
                    // Hides the spinner first, then passes the view and handler to handleSslError.
                    WebHelper.handleSslError(activity, webView, sslErrorHandler);
                }
            });
            webView.setDownloadListener(new DownloadListener() {
                // The arguments are URL, user agent, content disposition, MIME type and length;
                // only an exact application/pdf type starts a download.
                public final void onDownloadStart(final String s, final String s2, final String s3, final String s4, final long n) {
                    final String cookie = CookieManager.getInstance().getCookie(s);
                    if (s4.equals("application/pdf")) {
                        // The task gets URL, user agent, MIME type, disposition and the WebView's
                        // cookies for that URL, in that order; note that MIME type and disposition
                        // are swapped relative to the listener's arguments.
                        downloader.new DownloadFileTask().execute(new String[]{s, s2, s4, s3, cookie});
                    }
                }
            });
            if (pageType.equalsIgnoreCase("ePayments")) {
                final StringBuilder sb = new StringBuilder();
                // UrlConfig is created and initialised on first use, then shared.
                if (UrlConfig.instance == null) {
                    UrlConfig.instance = new UrlConfig();
                    UrlConfig.init(this, UrlConfig.instance);
                }
                // Example: a base URL B gives B/public/payments/mobile; a type that is neither
                // ePayments nor MedicationRefill leaves baseUrl empty.
                baseUrl = sb.append(UrlConfig.instance.baseUrl).append("/public/payments/mobile").toString();
            } else if (pageType.equalsIgnoreCase("MedicationRefill")) {
                final StringBuilder sb2 = new StringBuilder();
                if (UrlConfig.instance == null) {
                    UrlConfig.instance = new UrlConfig();
                    UrlConfig.init(this, UrlConfig.instance);
                }
                baseUrl = sb2.append(UrlConfig.instance.baseUrl).append("/public/MedicationRefill/Startup/mobile").toString();
            }
            webView.loadUrl(baseUrl);
        } catch (final Exception ex2) {
            ex2.getMessage();
            WebHelper.logError();
        }
    }

    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        if ("MedicationRefill".equalsIgnoreCase(pageType)) {
            // When the chooser does not consume the result, both branches cancel the pending
            // callback so WebView can open a chooser again; only a denial also shows the
            // permission-denied dialog.
            if (!chooser.onRequestPermissionsResult(n, array, array2)) {
                if (WebHelper.hasDeniedPermissions(this, array)) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    AppUtils.showDialog(this, "", app.AppUtils.getPermissionDeniedMessage(this, array), true);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        }
    }

    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if ("MedicationRefill".equalsIgnoreCase(pageType)) {
            // The chooser turns the camera or gallery result into an UploadResult, and a file URI
            // is delivered as a one-element array.
            final UploadResult handleActivityResult = chooser.onActivityResult(n, n2, intent);
            if (handleActivityResult != null && handleActivityResult.fileUri != null) {
                if (uploadMessage == null) {
                    // A file arrived but no callback is waiting for it, so the user sees a message
                    // instead.
                    WebHelper.showMessage(this, "", "Issue is encountered when taking/choosing a photo", false);
                    return;
                }
                uploadMessage.onReceiveValue(new Uri[]{handleActivityResult.fileUri});
                uploadMessage = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * The content page: the URL extra, else content fetched by InfoName, else the raw HTML in DATA.
     */
    private void createContentPage() {
        // Content page layout, with back, forward, refresh and close controls.
        setContentView(R.layout.activity_webview_controls);
        this.context = this;
        ActionBar actionbar = getActionBar();
        this.actionBar = actionbar;
        this.controlsLayout = (LinearLayout) findViewById(R.id.linearLayout_controls);
        Bundle extras = getIntent().getExtras();
        String urlToLoad = "";
        String title = "";
        String categoryTitle = null;
        if (extras != null) {
            // When a key is missing, the defaults leave urlToLoad empty and the title as Web View.
            urlToLoad = extras.getString("URL", "");
            title = extras.getString("Title", "Web View");
            this.directoryCategoryName = extras.getString("DIR_CAT_NAME");
            categoryTitle = extras.getString("DIR_CAT_TITLE");
        }
        // Directory pages get a different action bar drawable and a tinted controls bar.
        if (extras != null && extras.getBoolean("IS_DIRECTORY")) {
            app.AppUtils.setActionBar(this, actionbar, R.drawable.actionbar_directory, title);
            this.controlsLayout.setBackgroundColor(-20992);
        } else {
            app.AppUtils.setActionBar(this, actionbar, R.drawable.actionbar_bg, title);
        }
        this.asyncLoader = new ContentLoader(this);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
            WebView wv = (WebView) findViewById(R.id.webview_pdf);
            this.webView = wv;
            wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setUseWideViewPort(true);
            // The page stays hidden until PageWebViewClient.run reveals it after loading.
            this.webView.setVisibility(4);
            // Without a network the code only hides the spinner and shows a dialog. The
            // ContentName and DATA branches below still run, but a URL is not loaded.
            if (!app.AppUtils.isNetworkAvailable((Context) this)) {
                this.progressBar.setVisibility(8);
                AppUtils.showDialog(this, "", "No internet connection.", true);
            }
            // Priority: a non-empty URL, else ContentName through loadContent, else the HTML in
            // DATA, which may itself be empty.
            if (urlToLoad.equals("")) {
                if (extras != null) {
                    String string = extras.getString("ContentName", "");
                    this.infoName = string;
                    if (string.equals("")) {
                        String string2 = extras.getString("DATA", "");
                        this.htmlData = string2;
                        WebView webView = this.webView;
                        // The shared configuration is created on first use
                        if (AppConfig.instance == null) {
                            AppConfig.init(this, AppConfig.instance = new AppConfig());
                        }
                        webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, string2, "text/html", "UTF-8", null);
                    } else {
                        loadContent(this.infoName);
                    }
                }
            } else if (app.AppUtils.isNetworkAvailable((Context) this)) {
                this.webView.loadUrl(urlToLoad);
            }
            // This client drives the spinner, the delayed reveal, mailto links and the nav
            // buttons.
            this.webView.setWebViewClient(new PageWebViewClient(this));
            this.backButton = (Button) findViewById(R.id.button_back);
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View v) {
                    WebViewActivity.this.webView.goBack();
                    // After moving through history, both buttons are re-enabled or disabled to
                    // match.
                    WebViewActivity.this.updateNavButtons();
                }
            });
            this.forwardButton = (Button) findViewById(R.id.button_forward);
            this.forwardButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View v) {
                    WebViewActivity.this.webView.goForward();
                    WebViewActivity.this.updateNavButtons();
                }
            });
            ((Button) findViewById(R.id.button_refresh)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View v) {
                    // Refresh repeats the original choice: reload for a URL, do nothing when the
                    // ContentName path never ran, reload DATA for an empty ContentName, else fetch
                    // again. Example: extras with no URL and no ContentName leave infoName as "",
                    // so DATA is reloaded.
                    String url = extras != null ? WebViewActivity.this.getIntent().getExtras().getString("URL", "") : null;
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.this.webView.reload();
                        return;
                    }
                    // infoName stays null when a URL was given or the extras were absent.
                    if (WebViewActivity.this.infoName == null) {
                        return;
                    }
                    if (WebViewActivity.this.infoName.equals("")) {
                        if (AppConfig.instance == null) {
                            AppConfig.init(WebViewActivity.this, AppConfig.instance = new AppConfig());
                        }
                        WebViewActivity.this.webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, WebViewActivity.this.htmlData, "text/html", "UTF-8", null);
                    } else {
                        WebViewActivity webViewActivity2 = WebViewActivity.this;
                        WebViewActivity.loadContentFrom(webViewActivity2, webViewActivity2.infoName);
                    }
                }
            });
            ((Button) findViewById(R.id.button_close)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View v) {
                    // Close only stops the current load; it does not finish the activity.
                    WebViewActivity.this.webView.stopLoading();
                }
            });
            // Screen views are logged only for these two category titles, compared
            // case-insensitively.
            if (!TextUtils.isEmpty(categoryTitle) && categoryTitle.equalsIgnoreCase("eldercare services")) {
                app.CommonUtils.logScreenView(this, String.format("Directory c", this.directoryCategoryName, categoryTitle));
            } else if (!TextUtils.isEmpty(categoryTitle) && categoryTitle.equalsIgnoreCase("healthcare professionals")) {
                app.CommonUtils.logScreenView(this, String.format("Directory c", this.directoryCategoryName, categoryTitle));
            }
            // Syncs both buttons with the WebView's history at start.
            updateNavButtons();
    }

    /**
     * If cached HTML exists for infoName it is shown at once; otherwise showFallback is set and a
     * progress dialog shown. Then categoryCode is fetched on the thread pool, and the handler
     * below stores and shows the result.
     */
    private void loadContent(final String categoryCode) {
        try {
        String htmlData = app.AppUtils.getSecretData(this, this.infoName);
        if (htmlData.isEmpty() || htmlData.equals("")) {
            this.showFallback = true;
            AppUtils.showProgress(this);
        } else {
            if (AppConfig.instance == null) {
                AppConfig.init(this, AppConfig.instance = new AppConfig());
            }
            this.webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, app.AppUtils.getSecretData(this, this.infoName), "text/html", "UTF-8", "");
        }
            final  WebViewActivity parent = this;
            // Bound to the calling thread's looper; both callers run on the UI thread, so
            // handleMessage can touch the WebView.
            Handler updateUIThreadHandler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    AppUtils.hideProgress();
                    // An empty reply skips parsing and goes straight to the stored copy.
                    if (!msg.obj.equals("")) {
                        try {
                            JSONObject infoObject = new JSONObject(msg.obj.toString());
                            // Wraps the JSON content field in a minimal page with a device-width
                            // viewport, then stores it under infoName.
                            StringBuilder content = (new StringBuilder("<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"));
                            content.append("</HEAD><body>");
                            content.append(infoObject.getString("content"));
                            content.append("</body></HTML>");
                            app.AppUtils.putSecretData(parent, content.toString(), infoName);
                            // When nothing was cached earlier, the fresh page is shown directly;
                            // otherwise control falls to the reload below.
                            if (showFallback) {
                                if (AppConfig.instance == null) {
                                    AppConfig.init(parent, AppConfig.instance = new AppConfig());
                                }
                                webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, content.toString(), "text/html", "UTF-8", "");
                                return;
                            }
                        } catch (Exception ignored) {
                            // falls through to the cached content below
                        }
                    }
                    if (AppConfig.instance == null) {
                        AppConfig.init(parent, AppConfig.instance = new AppConfig());
                    }
                    // Reached after a cached page was already shown, after an empty reply or after
                    // a parse failure. It shows whatever getSecretData returns for categoryCode,
                    // which callers pass as infoName.
                    webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, app.AppUtils.getSecretData(parent, categoryCode), "text/html", "UTF-8", "");
                }
            };
            ContentLoader fetcher = this.asyncLoader;
            // Runs on the shared thread pool rather than AsyncTask's default serial executor, so
            // it does not queue behind other tasks.
            fetcher.new StaticContentTask(updateUIThreadHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{categoryCode});
        } catch (Exception exception) {
            exception.getMessage();
            Dialogs.reportError();
        }
    }

    /**
     * Each button is enabled only when the WebView has history in that direction.
     */
    private void updateNavButtons() {
        if (this.webView.canGoBack()) {
            this.backButton.setEnabled(true);
        }else
        {
            this.backButton.setEnabled(false);
        }
        if (this.webView.canGoForward()) {
            this.forwardButton.setEnabled(true);
        }else
        {
            this.forwardButton.setEnabled(false);
        }
    }


    /**
     * WebViewClient for the content page; it is also the Runnable posted after each page finishes,
     * to reveal the page.
     */
    class PageWebViewClient extends WebViewClient implements Runnable {
        private WebViewActivity activity;

        PageWebViewClient(WebViewActivity activity) {
            this.activity = activity;
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            try {
                // Each new page shows the spinner and hides the WebView until run is posted.
                this.activity.progressBar.setVisibility(0);
                this.activity.webView.setVisibility(4);
            } catch (Exception exception) {
                String logTag = WebViewActivity.TAG;
                exception.getMessage();
                Dialogs.reportError();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // Calls a page-defined PrepareNativeMobileView function, then reveals the page 300
                // ms later through run.
                view.loadUrl("javascript:PrepareNativeMobileView()");
                this.activity.updateNavButtons();
                (new Handler()).postDelayed(this, 300L);
            } catch (Exception exception) {
                String logTag = WebViewActivity.TAG;
                exception.getMessage();
                Dialogs.reportError();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mailto links open a send intent instead: mailto:x puts x in the EMAIL extra. The
            // spinner is hidden and the view shown because no page load follows.
            if (url.startsWith("mailto:")) {
                String subscriberName = url.replace("mailto:", "");
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.EMAIL", (new String[]{subscriberName}));
                shareIntent.setType("message/rfc822");
                this.activity.startActivity(shareIntent);
                this.activity.progressBar.setVisibility(8);
                this.activity.webView.setVisibility(0);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Passes the activity's context, the view and the handler to the shared SSL error
            // dialog.
            common.AppUtils.showSslErrorDialog(this.activity.context, view, handler);
        }

        @Override
        public void run() {
            try {
                this.activity.progressBar.setVisibility(8);
                this.activity.webView.setVisibility(0);
            } catch (Exception e) {
                String logTag = WebViewActivity.TAG;
                e.getMessage();
                Dialogs.reportError();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar's home button acts as Back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point that the refresh listener uses to fetch content again.
     */
    static void loadContentFrom(WebViewActivity activity, String infoName) {
        activity.loadContent(infoName);
    }
}
