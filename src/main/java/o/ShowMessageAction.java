package o;

public final class ShowMessageAction implements ResponseHandler<ApiResponse> {
    private MessageHost host;

    @Override
    public final void apply(ApiResponse response) {
        // A response that is not a MessageResponse throws ClassCastException here.
        ApiResponse messageResponse = (MessageResponse) response;
        AppUtils.hideProgress();

        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // The alert has an empty title, and its body is formatted from the code and message.
        AppUtils.showDialog(host, "",
                ErrorMessages.format(messageResponse.code,
                        messageResponse.message),
                true);
    }

    public ShowMessageAction(MessageHost host) {
        super();
        this.host = host;
    }
}
