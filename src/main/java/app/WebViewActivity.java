package app;

import o.AppConfig;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;

/**
 * Shows one of three sources: the URL extra if it is non-empty, otherwise content fetched by
 * InfoName, otherwise the raw HTML in DATA. When the extras are null, nothing is loaded.
 */
public class WebViewActivity extends BaseActivity {
    private Button backButton;
    Context context;
    private LinearLayout controlsLayout;
    private ActionBar actionBar;
    private String directoryCategoryName;
    private Button forwardButton;
    String htmlData;
    String infoName;
    private ContentLoader asyncLoader;
    ProgressBar progressBar;
    WebView webView;
    boolean showFallback = false;


    @Override
    public void onCreate(Bundle start) {
        super.onCreate(start);
        setContentView(2131558447);
        this.context = this;
        ActionBar actionbar = getActionBar();
        this.actionBar = actionbar;
        this.controlsLayout = (LinearLayout) findViewById(R.id.linearLayout_controls);
        Bundle extras = getIntent().getExtras();
        String urlToLoad = "";
        String title = "";
        String categoryTitle = null;
        if (extras != null) {
            // Missing URL and InfoName extras default to "", so the equals("") checks below never
            // meet null.
            urlToLoad = extras.getString("URL", "");
            title = extras.getString("Title", "Web View");
            this.directoryCategoryName = extras.getString("DIR_CAT_NAME");
            categoryTitle = extras.getString("DIR_CAT_TITLE");
        }
        if (extras != null && extras.getBoolean("IS_DIRECTORY")) {
            AppUtils.setupActionBar(this, actionbar, R.drawable.actionbar_directory, title);
            this.controlsLayout.setBackgroundColor(-20992);
        } else {
            AppUtils.setupActionBar(this, actionbar, R.drawable.actionbar_bg, title);
        }
        this.asyncLoader = new ContentLoader(this);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
            WebView wv = (WebView) findViewById(R.id.webview_pdf);
            this.webView = wv;
            wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setUseWideViewPort(true);
            // Stays invisible until PageWebViewClient.run() reveals it after a page finishes. The
            // progress bar covers the wait.
            this.webView.setVisibility(4);
            // Offline only blocks the URL branch. DATA HTML and cached InfoName content still load
            // after the alert.
            if (!AppUtils.isNetworkAvailable((Context) this)) {
                this.progressBar.setVisibility(8);
                AppUtils.showAlert(this, "", "No internet connection.", true);
            }
            if (urlToLoad.equals("")) {
                if (extras != null) {
                    String string = extras.getString("InfoName", "");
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
                        // This branch sets infoName. The DATA branch leaves it "", which the
                        // refresh button uses to pick its reload path.
                        loadContent(this.infoName);
                    }
                }
            } else if (AppUtils.isNetworkAvailable((Context) this)) {
                this.webView.loadUrl(urlToLoad);
            }
            this.webView.setWebViewClient(new PageWebViewClient(this));
            this.backButton = (Button) findViewById(R.id.button_back);
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View v) {
                    // onPageFinished refreshes the buttons again once the navigation has loaded.
                    WebViewActivity.this.webView.goBack();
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
                    // Refresh mirrors onCreate's order: reload a URL, otherwise re-show DATA HTML,
                    // otherwise refetch by info name.
                    String url = extras != null ? WebViewActivity.this.getIntent().getExtras().getString("URL", "") : null;
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.this.webView.reload();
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
                    WebViewActivity.this.webView.stopLoading();
                }
            });
            if (!TextUtils.isEmpty(categoryTitle) && categoryTitle.equalsIgnoreCase("eldercare services")) {
                AppUtils.trackScreen(this, String.format("Directory c", this.directoryCategoryName, categoryTitle));
            } else if (!TextUtils.isEmpty(categoryTitle) && categoryTitle.equalsIgnoreCase("healthcare professionals")) {
                AppUtils.trackScreen(this, String.format("Directory c", this.directoryCategoryName, categoryTitle));
            }
            // Nothing is in history yet, so both back and forward start disabled.
            updateNavButtons();
    }

    /**
     * Shows cached content for the info name at once, then always fetches fresh content in the
     * background. With no cache, a loading indicator shows and showFallback makes the handler
     * display the fetched page directly.
     */
    private void loadContent(final String categoryCode) {
        try {
        String htmlData = AppUtils.getCachedContent(this, this.infoName);
        if (htmlData.isEmpty() || htmlData.equals("")) {
            this.showFallback = true;
            AppUtils.showLoading(this);
        } else {
            if (AppConfig.instance == null) {
                AppConfig.init(this, AppConfig.instance = new AppConfig());
            }
            this.webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, AppUtils.getCachedContent(this, this.infoName), "text/html", "UTF-8", "");
        }
            final  WebViewActivity parent = this;
            // A no-argument Handler binds to the calling thread's looper. Callers run on the main
            // thread, so the WebView is touched there.
            Handler updateUIThreadHandler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    AppUtils.hideLoading();
                    // An empty reply, or one that fails to parse, skips caching and re-shows
                    // whatever the cache already holds.
                    if (!msg.obj.equals("")) {
                        try {
                            JSONObject infoObject = new JSONObject(msg.obj.toString());
                            StringBuilder content = (new StringBuilder("<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"));
                            content.append("</HEAD><body>");
                            content.append(infoObject.getString("content"));
                            content.append("</body></HTML>");
                            // Saved before the showFallback check. The cached branch below then
                            // reloads this new content, and later opens find it too.
                            AppUtils.saveCachedContent(parent, content.toString(), infoName);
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
                    webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, AppUtils.getCachedContent(parent, categoryCode), "text/html", "UTF-8", "");
                }
            };
            ContentLoader fetcher = this.asyncLoader;
            // THREAD_POOL_EXECUTOR lets this fetch run beside other AsyncTasks instead of queueing
            // behind them.
            fetcher.new FetchTask(updateUIThreadHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{categoryCode});
        } catch (Exception exception) {
            exception.getMessage();
            AppUtils.logError();
        }
    }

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
     * Also serves as the Runnable that reveals the page after onPageFinished.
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
                this.activity.progressBar.setVisibility(0);
                // Hidden during loading so a partly rendered page is not seen.
                this.activity.webView.setVisibility(4);
            } catch (Exception exception) {
                String logTag = WebViewActivity.TAG;
                exception.getMessage();
                AppUtils.logError();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // Runs the page's PrepareNativeMobileView script. The view is revealed 300 ms
                // later, after that script has been started.
                view.loadUrl("javascript:PrepareNativeMobileView()");
                this.activity.updateNavButtons();
                (new Handler()).postDelayed(this, 300L);
            } catch (Exception exception) {
                String logTag = WebViewActivity.TAG;
                exception.getMessage();
                AppUtils.logError();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mailto links go to an email app through ACTION_SEND instead of loading. Everything
            // after "mailto:" becomes the recipient, including any query part.
            if (url.startsWith("mailto:")) {
                String subscriberName = url.replace("mailto:", "");
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.EMAIL", (new String[]{subscriberName}));
                shareIntent.setType("message/rfc822");
                this.activity.startActivity(shareIntent);
                // No page load follows, so the progress state is cleared here.
                this.activity.progressBar.setVisibility(8);
                this.activity.webView.setVisibility(0);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AppUtils.handleSslError(this.activity.context, view, handler);
        }

        @Override
        public void run() {
            try {
                this.activity.progressBar.setVisibility(8);
                this.activity.webView.setVisibility(0);
            } catch (Exception e) {
                String logTag = WebViewActivity.TAG;
                e.getMessage();
                AppUtils.logError();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The action bar's home item behaves like the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point used by the refresh listener.
     */
    static void loadContentFrom(WebViewActivity activity, String infoName) {
        activity.loadContent(infoName);
    }
}
