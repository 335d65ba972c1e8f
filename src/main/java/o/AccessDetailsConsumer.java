package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetAccessHistoryDetailResponse;

/**
 * The access details of establishProtocol: on status "S" the reply's html is shown in the web
 * view; any other status shows the server's error.
 */
final class AccessDetailsConsumer implements io.reactivex.functions.Consumer<GetAccessHistoryDetailResponse> {
    private final establishProtocol activity;

    AccessDetailsConsumer(establishProtocol activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetAccessHistoryDetailResponse response) {
        activity.hideLoading();
        ResponseHandler.INSTANCE.handle(response, details -> {
            if (details.getHtml() != null) {
                activity.webView.loadDataWithBaseURL("", details.getHtml(), "text/html", "utf-8", "");
            }
        }, details -> AppUtils.showDialog(activity, "", ErrorMessages.format(details.code, details.message), true));
    }
}
