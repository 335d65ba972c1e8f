package o;

public final class ShowMessageAction implements ResponseHandler<ApiResponse> {
    private android.app.Activity host;

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse messageResponse = response;
        AppUtils.hideProgress();

        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // The alert has an empty title, and its body is formatted from the code and message.
        AppUtils.showDialog(host, "",
                ErrorMessages.format(messageResponse.code,
                        messageResponse.message),
                true);
    }

    public ShowMessageAction(android.app.Activity host) {
        super();
        this.host = host;
    }
}
