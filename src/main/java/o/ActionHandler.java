package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

/**
 * The response must be a GetBase64PdfResponse, or the cast throws. The stored prefix goes to openPdf.
 */
public final class ActionHandler implements ResponseHandler<ApiResponse> {
    private ChildRecordsActivity actions;
    private String message;

    @Override
    public final void apply(ApiResponse response) {
        ChildRecordsActivity actions = this.actions;
        // The PDF is opened before loading is hidden.
        actions.openPdf(message, (GetBase64PdfResponse) response);
        actions.hideLoading();
    }

    public ActionHandler(ChildRecordsActivity activity, String prefix) {
        actions = activity;
        message = prefix;
    }
}
