/*
 * On a reply, hides the fragment's loading view and loads the reply's content, formatted by
 * AppUtils.formatHtml, into the fragment's WebView with no base URL; the reply must be a
 * ContentResult or the cast throws.
 */
package o;

import app.ContentResult;

public final class LoadHtmlCallback implements ResponseHandler<ApiResult> {
    private WebContentFragment holder;

    public LoadHtmlCallback(WebContentFragment webContentFragment) {
        this.holder = webContentFragment;
    }

    @Override
    public final void apply(ApiResult apiResult) {
        WebContentFragment webContentFragment = this.holder;
        ContentResult contentResult = (ContentResult) apiResult;
        webContentFragment.hideLoading();
        webContentFragment.webView.loadDataWithBaseURL(null, AppUtils.formatHtml(contentResult.content), "text/html", "UTF-8", null);
    }
}
