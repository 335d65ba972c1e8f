/*
 * Receives the result of a static content fetch, wraps the JSON "content" field in a minimal HTML
 * page with a mobile viewport, caches it under the fragment's contentName and then shows either
 * that fresh page or the cached copy. It reads and writes WebViewFragment's package-private fields
 * directly (progressBar, webView, contentName, showFetchedContent), so those must already be set
 * up by onCreateView, which creates this handler. UrlConfig.instance is created on first use
 * before its contentBaseUrl is read.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;
import sg.gov.jallelin.healthhub.R;

final class PageLoadHandler extends Handler {
    private WebViewFragment fragment;

    PageLoadHandler(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Hides the spinner first, so it is gone on every path below, failures included.
        this.fragment.progressBar.setVisibility(8);
        // An empty payload skips parsing and caching and goes straight to the cached reload at the
        // end.
        if (!message.obj.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(message.obj.toString());
                StringBuilder builder = new StringBuilder();
                builder.append("<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
                builder.append("</HEAD><body>");
                StringBuilder bodyBuilder = new StringBuilder();
                // getString throws when "content" is missing, which sends control to the catch
                // block with nothing cached.
                bodyBuilder.append(jsonObject.getString("content"));
                bodyBuilder.append("</body></HTML>");
                builder.append(bodyBuilder.toString());
                String html = builder.toString();
                Context activityContext = this.fragment.getHostActivity();
                String contentName = this.fragment.contentName;
                // The page is cached whether or not it is shown right away.
                AppUtils.saveCachedContent(activityContext, html, contentName);
                // The fragment sets this only when no cached copy existed at creation; then the
                // fresh page is shown directly and the return skips the cached reload below.
                if (this.fragment.showFetchedContent) {
                    FragmentActivity activity = this.fragment.getActivity();
                    // the URL configuration is loaded on first use
                    if (UrlConfig.instance == null) {
                        UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
                    }
                    // contentBaseUrl is the base that relative links and resources in the content
                    // resolve against.
                    this.fragment.webView.loadDataWithBaseURL(UrlConfig.instance.contentBaseUrl, html, "text/html", "UTF-8", "");
                    return;
                }
            } catch (Exception e) {
                // If parsing fails for the notice page and nothing is cached, the local fallback
                // page is shown and the cached reload below is skipped.
                if (this.fragment.contentName.equalsIgnoreCase("mobilenotice")) {
                    if (TextUtils.isEmpty(app.AppUtils.getSecretData(this.fragment.context, this.fragment.contentName))) {
                        this.fragment.webView.loadDataWithBaseURL(null, this.fragment.getStringResource(R.string.content_offline_page), "text/html", "UTF-8", null);
                        AppUtils.logError();
                        return;
                    }
                }
                String tag = WebViewFragment.TAG;
                // Outside the notice fallback, errors are only logged and control falls through to
                // the cached reload.
                e.getMessage();
                AppUtils.logError();
            }
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (UrlConfig.instance == null) {
            UrlConfig.initialize(activity, UrlConfig.instance = new UrlConfig());
        }
        // Reached on an empty payload, on an unhandled parse failure, or when showFetchedContent
        // is false; shows whatever getCachedContent returns for contentName.
        this.fragment.webView.loadDataWithBaseURL(UrlConfig.instance.contentBaseUrl, AppUtils.getCachedContent(this.fragment.getHostActivity(), this.fragment.contentName), "text/html", "UTF-8", "");
    }
}
