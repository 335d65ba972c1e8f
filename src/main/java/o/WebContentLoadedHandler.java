/*
 * Shows loaded web content: it stores the response's content on the activity and renders it as
 * HTML when the content is not empty.
 */
package o;

import android.text.TextUtils;

public final class WebContentLoadedHandler implements ResponseHandler {
    private WebContentActivity activity;

    public WebContentLoadedHandler(WebContentActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        WebContentResponse response = (WebContentResponse) msg;
        // The content is stored before the emptiness check, so null or empty content still
        // replaces the previous value.
        this.activity.htmlContent = response.content;
        if (!TextUtils.isEmpty(this.activity.htmlContent)) {
            // The content is wrapped as HTML and loaded with null base and history URLs.
            this.activity.webView.loadDataWithBaseURL(null, app.AppUtils.wrapInHtml(this.activity.htmlContent), "text/html", "utf-8", null);
        }
        // The menu is refreshed and progress hidden even when no content was loaded.
        this.activity.invalidateOptionsMenu();
        AppUtils.hideProgress();
    }
}
