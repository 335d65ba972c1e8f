package o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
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

/**
 * Shows one web page, picked by the "Type" extra: "ePayments" or "MedicationRefill", matched
 * case-insensitively. File upload is handled only for MedicationRefill.
 */
public class WebViewActivity extends BaseNotificationActivity {
    private static final String TAG = WebViewActivity.class.getSimpleName();
    private String pageType;
    ValueCallback<Uri[]> uploadMessage;
    private FileChooserHelper chooser;
    FileDownloader downloader;
    private WebView webView;

    static String getTag() {
        return TAG;
    }

    static FileChooserHelper getFileChooserHelper(final WebViewActivity activity) {
        return activity.chooser;
    }

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(2131951970);
        setContentView(2131558518);
        try {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                pageType = extras.getString("Type");
            }
            final boolean equalsIgnoreCase = pageType.equalsIgnoreCase("ePayments");
            String baseUrl = "";
            String title;
            // Any other type leaves both the title and the base URL empty.
            if (equalsIgnoreCase) {
                title = "Payments";
            } else if (pageType.equalsIgnoreCase("MedicationRefill")) {
                title = "Medication Refill";
            } else {
                title = "";
            }
            setToolbarTitle(title);
            emptyView = findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_empty_view);
            progressBar = findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_progress_bar);
            webView = findViewById(sg.gov.jallelin.healthhub.R.id.web_view);
            downloader = new FileDownloader(this);
            showLoading();
            // Adds a fixed marker to the platform's default user agent, keeping the default string
            // in front.
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString().concat(" [HHSG] "));
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDisplayZoomControls(false);
            // With caching off, every load goes to the network.
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setBuiltInZoomControls(false);
            final WebViewActivity activity = this;
            webView.setWebChromeClient(new WebChromeClient() {
                // The WebView allows one pending file callback. An earlier one is answered with
                // null before it is replaced, so the page is not left waiting on it.
                public final boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                    if (pageType.equalsIgnoreCase("MedicationRefill")) {
                        try {
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                                uploadMessage = null;
                            }
                            uploadMessage = filePathCallback;
                            final FileChooserHelper.Builder builder = new FileChooserHelper.Builder(WebViewActivity.this)
                                    .setSize("FULL_SIZE");
                            builder.options.add(new ChooserOption(builder.activity, builder.imageSize, builder.config));
                            builder.callback = new ChooserCallback(this);
                            chooser = builder.build();
                            // This reads the chooser that was just assigned above.
                            getFileChooserHelper(WebViewActivity.this).show();
                            // Returning true means this activity must later call onReceiveValue
                            // exactly once. That happens in onActivityResult or
                            // onRequestPermissionsResult.
                            return true;
                        } catch (final Exception ex) {
                            getTag();
                            ex.getMessage();
                            WebHelper.logError();
                            return false;
                        }
                    }
                    // Other page types get the WebView's default chooser behaviour.
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                }

                public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                    // Both sides are uppercased, so the path matches in any case. Matching URLs go
                    // to WebHelper.openPaymentUrl, and returning true stops the WebView from
                    // loading them itself.
                    if (pageType.equalsIgnoreCase("ePayments") && s.toUpperCase().contains("public/pg/dd".toUpperCase())) {
                        WebHelper.openPaymentUrl(activity, s);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, s);
                }

                public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                    // The spinner shows again on every page start, including redirects. Only
                    // onPageFinished or an SSL error hides it.
                    showLoading();
                    super.onPageStarted(webView, s, bitmap);
                }

                public final void onPageFinished(final WebView webView, final String s) {
                    hideLoading();
                }

                public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
                    // The spinner is hidden before the SSL decision is handed to WebHelper.
                    hideLoading();
                    WebHelper.handleSslError(activity, webView, sslErrorHandler);
                }
            });
            webView.setDownloadListener(new DownloadListener() {
                // Only an exact "application/pdf" MIME type is downloaded; other types are
                // ignored.
                public final void onDownloadStart(final String s, final String s2, final String s3, final String s4, final long n) {
                    final String cookie = CookieManager.getInstance().getCookie(s);
                    if (s4.equals("application/pdf")) {
                        // Argument order differs from the callback: URL, user agent, MIME type,
                        // content disposition, then the WebView's cookie for that URL.
                        downloader.new DownloadTask().execute(new String[]{s, s2, s4, s3, cookie});
                    }
                }
            });
            if (pageType.equalsIgnoreCase("ePayments")) {
                final StringBuilder sb = new StringBuilder();
                // UrlConfig is created and initialised lazily, before its baseUrl is first read.
                if (UrlConfig.instance == null) {
                    UrlConfig.instance = new UrlConfig();
                    UrlConfig.init(this, UrlConfig.instance);
                }
                // A base of "X" gives "X/public/payments/mobile". A base ending in "/" would
                // produce a double slash.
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
        if (pageType.equalsIgnoreCase("MedicationRefill")) {
            // The chooser handles its own request codes first. Otherwise the pending upload is
            // cancelled with null. The message is shown only when a permission was denied.
            if (!chooser.handlePermissionResult(n, array, array2)) {
                if (WebHelper.hasDeniedPermissions(this, array)) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    WebHelper.showMessage(this, "", WebHelper.getPermissionMessage(this, array), true);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        }
    }

    /**
     * Sends the single picked URI to the page. A missing result or missing URI cancels the upload
     * with null.
     */
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (pageType.equalsIgnoreCase("MedicationRefill")) {
            final FileResult handleActivityResult = chooser.handleActivityResult(n, n2, intent);
            if (handleActivityResult != null && handleActivityResult.uri != null) {
                if (uploadMessage == null) {
                    // With no pending callback, the picked URI is dropped and only the message is
                    // shown.
                    WebHelper.showMessage(this, "", "Issue is encountered when taking/choosing a photo", false);
                    return;
                }
                uploadMessage.onReceiveValue(new Uri[]{handleActivityResult.uri});
                uploadMessage = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }
}
