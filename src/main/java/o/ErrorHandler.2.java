package o;

/**
 * The response must be a PdfResponse, or the cast throws. The stored prefix goes to openPdf.
 */
public final class ErrorHandler implements ResponseHandler<ApiResponse> {
    private RecordsActivity actions;
    private String message;

    @Override
    public final void apply(ApiResponse response) {
        RecordsActivity actions = this.actions;
        // The PDF is opened before loading is hidden.
        actions.openPdf(message, (PdfResponse) response);
        actions.hideLoading();
    }

    public ErrorHandler(RecordsActivity activity, String prefix) {
        actions = activity;
        message = prefix;
    }
}
