/*
 * Handles a lab result detail reply for a RouteException screen. Progress is hidden first, then
 * the detail HTML, if present, is loaded into the screen's web view.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLabResultDetailResponse;

/** Shows RouteException's fetched result HTML in its web view; a reply without details leaves it blank. */
final class LabResultConsumer implements io.reactivex.functions.Consumer<GetLabResultDetailResponse> {
    private final RouteException activity;

    LabResultConsumer(RouteException activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetLabResultDetailResponse response) {
        AppUtils.hideProgress();
        GetLabResultDetailResponse.LabResultDetails details = response.getLabResultDetails();
        if (details != null && details.getLabResultDetailsHtml() != null) {
            // The base URL and history URL are both null; the HTML string is the page content,
            // loaded as UTF-8 text/html.
            activity.webView.loadDataWithBaseURL(null, details.getLabResultDetailsHtml(), "text/html", "UTF-8", null);
        }
    }
}
