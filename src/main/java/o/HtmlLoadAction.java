/*
 * Handles an HTML response for a content screen. It hides the loading view, shows the web view and
 * loads the returned markup into it. Any exception is passed, together with the screen, to a
 * static error writer.
 */
package o;

public final class HtmlLoadAction implements ResponseHandler<ApiResponse> {
    private ContentScreen views;

    public HtmlLoadAction(ContentScreen contentScreen) {
        this.views = contentScreen;
    }

    @Override
    public final void apply(ApiResponse apiResponse) {
        ContentScreen contentScreen = this.views;
        HtmlResponse htmlResponse = (HtmlResponse) apiResponse;
        // 8 is View.GONE and 0 below is View.VISIBLE.
        contentScreen.loadingView.setVisibility(8);
        String HtmlContent = htmlResponse.html;
        try {
            contentScreen.webView.setVisibility(0);
            // Encoded carriage returns are turned back into real ones before loading; the base URL
            // and the history URL are both empty.
            contentScreen.webView.loadDataWithBaseURL("", HtmlContent.replace("&#13;", "\r"), "text/html", "utf-8", "");
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(contentScreen, e);
        }
    }
}
