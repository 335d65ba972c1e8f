/*
 * Fragment that shows either a remote URL or a named static content page in a WebView, chosen from
 * its arguments bundle. With no URL, a cached copy is shown at once when present and a
 * StaticContentTask fetches fresh content, which PageLoadHandler caches and displays; with a URL,
 * the page is loaded directly when the network is up. The inner WebClient keeps the progress bar
 * and visibility in step with loads, calls a page script after each one, and sends every link
 * through handleUrl, which either lets the web view load it or opens mail, the browser or a new
 * StaticPagesActivity. Forced-signup health-points mode changes the action bar and buttons, and on
 * load errors it finishes the activity through ProfileResultHandler.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import app.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import java.net.URI;

import sg.gov.jallelin.healthhub.R;

public class WebViewFragment extends BaseFragment {
    /**
     * True when this screen's own URL is the rewards FAQ, so handleUrl lets FAQ links load here
     * instead of opening another FAQ screen on top.
     */
    private boolean isRewardsFaqPage;
    /**
     * From the DoNotIntercept argument; when true, rewards terms links load in place, so the terms
     * screen that handleUrl opens does not keep reopening itself.
     */
    private boolean doNotIntercept;
    /**
     * Together with isHealthPoints, turns on the forced-signup flow: no home or up button, the
     * next view on the rewards message page, and finishing the activity on error or next.
     */
    boolean isForceVhzSignup;
    private Button proceedButton;
    WebView webView;
    private View nextView;
    /**
     * Name of the static content to fetch and cache; empty when a URL is given. Also picks special
     * cases such as mobilenotice and mobile-contactus.
     */
    String contentName;
    ProgressBar progressBar;
    private Button nextButton;
    Context context;
    ContentLoader contentLoader;
    /**
     * Starts empty rather than null, so the contains and isEmpty checks below work when the
     * argument is absent.
     */
    private String url = "";
    boolean isHealthPoints = false;
    /**
     * Set in onCreateView only when no cached copy exists, telling PageLoadHandler to display the
     * fetched page directly.
     */
    boolean showFetchedContent = false;

    /**
     * Builds the view, reads the arguments, then starts loading. Any exception during setup is
     * only logged and the inflated view is still returned, possibly partly configured.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        try {
            // Default action bar background, replaced below once the arguments choose a page
            // style.
            AppUtils.setActionBarBackground(getHostActivity(), getHostActivity().getActionBar(), R.drawable.actionbar_bg);
            this.context = getHostContext();
            this.contentLoader = new ContentLoader(getHostActivity());
            this.progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
            this.webView = (WebView) rootView.findViewById(R.id.webview_staticpages);
            this.nextView = rootView.findViewById(R.id.view_next);
            this.nextButton = (Button) rootView.findViewById(R.id.button_next);
            this.proceedButton = (Button) rootView.findViewById(R.id.button_proceed);
            // The web view starts GONE (8) and stays hidden until WebClient.onPageFinished makes
            // it visible.
            this.webView.setWebViewClient(new WebClient());
            this.webView.setVisibility(8);
            configureWebSettings();
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                this.contentName = arguments.getString("ContentName", "");
                this.url = arguments.getString("URL", "");
                arguments.getBoolean("isInfo");
                this.isHealthPoints = arguments.getBoolean("isHealthpoints");
                this.isForceVhzSignup = arguments.getBoolean("isForceVHZSignup");
                // The FAQ screen marks itself here, which switches off FAQ interception in
                // handleUrl.
                if (this.url.contains("/rewards/faqs")) {
                    this.isRewardsFaqPage = true;
                }
                if (arguments.containsKey("DoNotIntercept")) {
                    this.doNotIntercept = arguments.getBoolean("DoNotIntercept");
                }
                // Only the notice page offers the proceed button, which simply finishes the
                // activity.
                if (this.contentName.equalsIgnoreCase("mobilenotice")) {
                    this.proceedButton.setVisibility(0);
                } else {
                    this.proceedButton.setVisibility(8);
                }
                if (this.isHealthPoints) {
                    AppUtils.setActionBarBackground(getHostActivity(), getHostActivity().getActionBar(), R.drawable.actionbar_vhz_healthpoints);
                    // Fits the wide health-points page to the screen and allows pinch zoom without
                    // on-screen zoom buttons.
                    this.webView.getSettings().setLoadWithOverviewMode(true);
                    this.webView.getSettings().setUseWideViewPort(true);
                    this.webView.getSettings().setBuiltInZoomControls(true);
                    this.webView.getSettings().setDisplayZoomControls(false);
                } else if (!TextUtils.isEmpty(this.url) && this.url.contains("/rewards")) {
                    AppUtils.setActionBarBackground(getHostActivity(), getHostActivity().getActionBar(), R.drawable.actionbar_hh_rewards);
                } else {
                    AppUtils.setActionBarBackground(getHostActivity(), getHostActivity().getActionBar(), R.color.content_actionbar_background);
                }
                AppUtils.setActionBarTitle(getHostActivity().getActionBar(), arguments.getString("Title", "Content"));
                GeneralUtils.configureWebView(this.webView);
                // With no URL the page comes from named content: contact-us loads the live site
                // page, and anything else goes through the cache and a background fetch.
                if (this.url.isEmpty()) {
                    // Contact-us is loaded only when online; offline the view stays empty and the
                    // no-internet dialog below is shown.
                    if (this.contentName.contains("mobile-contactus")) {
                        if (AppUtils.isNetworkAvailable(getHostActivity())) {
                            FragmentActivity activity = getActivity();
                            // the URL configuration is loaded on first use
                            if (UrlConfig.instance == null) {
                                UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
                            }
                            this.webView.loadUrl(new StringBuilder().append(UrlConfig.instance.siteUrl).append("/contact-us").toString());
                        }
                    } else {
                        try {
                            // Cache mode 1 is LOAD_CACHE_ELSE_NETWORK, so cached resources are
                            // used even when stale.
                            this.webView.getSettings().setCacheMode(1);
                            this.webView.getSettings().setAppCachePath(getHostActivity().getCacheDir().getCanonicalPath());
                            this.webView.getSettings().setAllowFileAccess(true);
                            this.webView.getSettings().setAppCacheEnabled(true);
                            String cachedContent = AppUtils.getCachedContent(getHostActivity(), this.contentName);
                            if (cachedContent.isEmpty() || cachedContent.equals("")) {
                                // nothing cached yet: show the fetched content once it arrives
                                this.progressBar.setVisibility(0);
                                this.showFetchedContent = true;
                            } else {
                                FragmentActivity activity = getActivity();
                                if (UrlConfig.instance == null) {
                                    UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
                                }
                                // A cached copy is shown at once; the fetch below still runs, and
                                // PageLoadHandler then reloads from the cache instead of replacing
                                // the page directly.
                                this.webView.loadDataWithBaseURL(UrlConfig.instance.contentBaseUrl, AppUtils.getCachedContent(getHostActivity(), this.contentName), "text/html", "UTF-8", "");
                            }
                            PageLoadHandler pageLoadHandler = new PageLoadHandler(this);
                            // The notice page is fetched only when online; every other page is
                            // always fetched, and its failures are handled in PageLoadHandler.
                            if (!this.contentName.equalsIgnoreCase("mobilenotice") || AppUtils.isNetworkAvailable(getHostActivity())) {
                                ContentLoader loader = this.contentLoader;
                                String name = this.contentName;
                                // StaticContentTask is an inner class bound to contentLoader; it
                                // runs on the shared thread pool executor with contentName as its
                                // argument, and its result comes back through pageLoadHandler.
                                loader.new StaticContentTask(pageLoadHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, name);
                            } else {
                                // Offline notice with no stored data gets the bundled offline
                                // page; if data exists, the view keeps whatever the cache branch
                                // above loaded.
                                if (TextUtils.isEmpty(app.AppUtils.getSecretData(this.context, this.contentName))) {
                                    this.webView.loadDataWithBaseURL(null, getStringResource(R.string.content_offline_page), "text/html", "UTF-8", null);
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            AppUtils.logError();
                        }
                    }
                } else if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    String userAgent = this.webView.getSettings().getUserAgentString().concat(" [HHSG] ");
                    this.webView.getSettings().setUserAgentString(userAgent);
                    this.webView.loadUrl(this.url);
                }
            }
            // Checked for every page, so an offline start always shows the no-internet dialog,
            // even when cached content is on screen.
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                this.progressBar.setVisibility(8);
                AppUtils.showDialog(getActivity(), "", getString(R.string.error_no_internet), true);
            }
            // Forced signup removes the home and up buttons, so the up arrow handled in
            // onOptionsItemSelected is not offered.
            if (this.isForceVhzSignup && getHostActivity().getActionBar() != null) {
                getHostActivity().getActionBar().setHomeButtonEnabled(false);
                getHostActivity().getActionBar().setDisplayHomeAsUpEnabled(false);
                getHostActivity().getActionBar().setDisplayShowHomeEnabled(false);
            }
            // Next acts only in forced-signup health-points mode, returning RESULT_OK (-1) with an
            // empty intent, unlike ProfileResultHandler, which adds showMyProfile.
            this.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (WebViewFragment.this.isHealthPoints && WebViewFragment.this.isForceVhzSignup) {
                        Intent intent = new Intent();
                        WebViewFragment.this.getHostActivity().setResult(-1, intent);
                        WebViewFragment.this.getHostActivity().finish();
                    }
                }
            });
            this.proceedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WebViewFragment.this.getHostActivity().finish();
                }
            });
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
        return rootView;
    }

    /**
     * Enables JavaScript, which onPageFinished needs for its PrepareNativeMobileView call, and
     * appends the [HHSG] marker to the user agent. It runs before the arguments are read and is
     * protected so subclasses can change the settings.
     */
    protected void configureWebSettings() {
        this.webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = this.webView.getSettings().getUserAgentString().concat(" [HHSG] ");
        this.webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * Sends link decisions to handleUrl and keeps the progress bar, web view visibility and error
     * dialog in step with page loads.
     */
    final class WebClient extends WebViewClient {
        /**
         * Same object as WebViewFragment.this; the methods below use both forms.
         */
        private WebViewFragment fragment = WebViewFragment.this;

        WebClient() {
            super();
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String link) {
            // When handleUrl returns false, the decision falls to the default WebViewClient
            // behaviour, which lets the web view load the link itself.
            return WebViewFragment.this.handleUrl(webView, link) || super.shouldOverrideUrlLoading(webView, link);
        }

        @Override
        public final void onPageStarted(WebView webView, String link, Bitmap bitmap) {
            this.fragment.progressBar.setVisibility(0);
            // Health-points pages are INVISIBLE (4) while loading, so they keep their layout
            // space, and are shown again in onPageFinished.
            if (this.fragment.isHealthPoints) {
                this.fragment.webView.setVisibility(4);
            }
            super.onPageStarted(webView, link, bitmap);
        }

        @Override
        public final void onPageFinished(WebView webView, String link) {
            this.fragment.progressBar.setVisibility(8);
            this.fragment.webView.setVisibility(0);
            // Calls the page's PrepareNativeMobileView function after every load, including loads
            // of cached or fetched HTML data.
            webView.loadUrl("javascript:PrepareNativeMobileView()");
            super.onPageFinished(webView, link);
            // On the rewards message page in forced-signup mode, reveals the view holding the next
            // button.
            if (link.contains("rewardsmessage.aspx") && this.fragment.isForceVhzSignup) {
                ((WebViewFragment) this.fragment).nextView.setVisibility(0);
            }
        }

        @Override
        public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // Only main-frame HTTP errors raise the dialog; failing subresources such as images
            // are ignored.
            if (webResourceRequest.isForMainFrame()) {
                WebViewFragment.showLoadError(this.fragment);
            }
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The SSL decision is passed to AppUtils.handleSslError together with the handler;
            // super is not called here.
            AppUtils.handleSslError(this.fragment.context, webView, sslErrorHandler);
        }

        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            WebViewFragment.showLoadError(this.fragment);
        }

        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // super is not called here, so the platform default does not also forward main-frame
            // errors to the legacy callback above, and the dialog is not raised twice.
            if (webResourceRequest.isForMainFrame()) {
                WebViewFragment.showLoadError(this.fragment);
            }
        }
    }

    /** Returns true when the link was handled here instead of being loaded in the web view. */
    protected boolean handleUrl(WebView webView, String link) {
        Intent intent;
        // In health-points mode every link, including mailto and pdf, loads in the web view.
        // Otherwise the checks below run in order and the first match wins, so a terms link ending
        // in .pdf goes to the browser, not to the terms screen.
        if (this.isHealthPoints) {
            return false;
        }
        if (link.startsWith("mailto:")) {
            // Everything after the mailto: prefix, any query string included, becomes the single
            // recipient.
            String address = link.replace("mailto:", "");
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{address});
            // The message/rfc822 type limits the chooser to apps that send email.
            emailIntent.setType("message/rfc822");
            launchIntent(emailIntent);
            return true;
        } else if (link.endsWith(".pdf")) {
            AppUtils.openInBrowser(getHostContext(), link);
            return true;
        } else if (link.contains("/rewards/terms") && !this.doNotIntercept) {
            try {
                intent = new Intent(getActivity(), StaticPagesActivity.class);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                intent.setFlags(65536);
                intent.putExtra("Title", getStringResource(R.string.content_terms_title));
                FragmentActivity activity = getActivity();
                if (UrlConfig.instance == null) {
                    UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
                }
                intent.putExtra("URL", UrlConfig.instance.rewardsTermsUrl);
                intent.putExtra("DoNotIntercept", true);
                launchIntent(intent);
                return true;
            } catch (Exception e) {
                e.getMessage();
                AppUtils.logError();
                // A failure still counts as handled, so the web view does not load the link
                // either.
                return true;
            }
        } else if (link.contains("/rewards/faqs") && !this.isRewardsFaqPage) {
            try {
                intent = new Intent(getActivity(), StaticPagesActivity.class);
                intent.setFlags(65536);
                intent.putExtra("Title", getStringResource(R.string.content_rewards_faq_title));
                FragmentActivity activity = getActivity();
                if (UrlConfig.instance == null) {
                    UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
                }
                intent.putExtra("URL", UrlConfig.instance.rewardsFaqUrl);
                launchIntent(intent);
                return true;
            } catch (Exception e) {
                e.getMessage();
                AppUtils.logError();
                return true;
            }
        } else if (link.contains("/signup")) {
            openSignUp();
            return true;
        } else if (link.contains("privacypolicy")) {
            openPrivacyPolicy();
            return true;
        } else if (link.contains("/privacy-policy")) {
            openPrivacyPolicy();
            return true;
        } else if (link.contains("/terms-of-use")) {
            try {
                Intent termsIntent = new Intent(getActivity(), StaticPagesActivity.class);
                termsIntent.setFlags(65536);
                termsIntent.putExtra("Title", getStringResource(R.string.content_terms_title));
                termsIntent.putExtra("ContentName", "mobile-terms");
                launchIntent(termsIntent);
                return true;
            } catch (Exception e) {
                e.getMessage();
                AppUtils.logError();
                return true;
            }
        } else if (!link.startsWith("http")) {
            return true;
        } else {
            FragmentActivity activity = getActivity();
            if (UrlConfig.instance == null) {
                UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
            }
            // links to the app's own site stay inside the web view
            if (isSiteLink(link, UrlConfig.instance.siteUrl)) {
                return false;
            }
            // Any other http or https link, on another host or outside the site path, opens in the
            // external browser.
            AppUtils.openInBrowser(getHostContext(), link);
            return true;
        }
    }

    /**
     * True when link has the same host as siteUrl, ignoring case, and, unless the site path is
     * empty or "/", the link path starts with the site path. For example, with site path /app, a
     * link path /app/news matches and /news does not.
     */
    private static boolean isSiteLink(String link, String siteUrl) {
        try {
            URI linkUri = new URI(link);
            URI siteUri = new URI(siteUrl);
            String host = linkUri.getHost();
            if (host == null || siteUri.getHost() == null || !host.equalsIgnoreCase(siteUri.getHost())) {
                return false;
            }
            String sitePath = siteUri.getPath();
            if (TextUtils.isEmpty(sitePath) || sitePath.equals("/")) {
                return true;
            }
            String path = linkUri.getPath();
            return path != null && path.startsWith(sitePath);
        } catch (Exception e) {
            // A URISyntaxException from either string, or a null siteUrl, makes the link count as
            // external.
            return false;
        }
    }

    /**
     * Opens the local mobile-privacy content in a new StaticPagesActivity; failures are only
     * logged.
     */
    private void openPrivacyPolicy() {
        try {
            Intent intent = new Intent(getActivity(), StaticPagesActivity.class);
            intent.setFlags(65536);
            intent.putExtra("Title", getStringResource(R.string.content_privacy_title));
            intent.putExtra("ContentName", "mobile-privacy");
            launchIntent(intent);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    protected final void openSignUp() {
        try {
            Intent intent = new Intent(getActivity(), StaticPagesActivity.class);
            intent.setFlags(65536);
            intent.putExtra("Title", "Sign Up");
            FragmentActivity activity = getActivity();
            if (UrlConfig.instance == null) {
                UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
            }
            intent.putExtra("URL", UrlConfig.instance.signUpUrl.replace("http://", "https://"));
            launchIntent(intent);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logError();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow, which behaves like back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Returning true marks the up press as consumed once back handling has run.
        getHostActivity().onBackPressed();
        return true;
    }

    /**
     * Static so WebClient can call it with the fragment. Outside forced-signup health-points mode
     * a load error shows nothing; inside it, an alert is shown with ProfileResultHandler passed
     * along, which on any message finishes the activity with showMyProfile.
     */
    static void showLoadError(WebViewFragment webViewFragment) {
        if (webViewFragment.isHealthPoints && webViewFragment.isForceVhzSignup) {
            ProfileResultHandler handler = new ProfileResultHandler(webViewFragment);
            FragmentActivity activity = webViewFragment.getActivity();
            webViewFragment.getHostActivity();
            AppUtils.showAlertDialog(activity, "", "Error in loading, please try again later.", true, handler);
        }
    }
}
