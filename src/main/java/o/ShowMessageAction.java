/*
 * Hides the progress indicator and shows an alert built from the response's code and message, as
 * formatted by ErrorMessages, on the host activity.
 */
package o;

public final class ShowMessageAction implements ResponseHandler<ApiResponse> {
    private android.app.Activity host;

    @Override
    public final void apply(ApiResponse response) {
        ApiResponse messageResponse = response;
        UiUtils.hideProgress();

        ErrorMessages formatter = ErrorMessages.INSTANCE;
        UiUtils.showAlert(host, "",
                ErrorMessages.format(messageResponse.code,
                        messageResponse.message),
                true);
    }

    public ShowMessageAction(android.app.Activity host) {
        super();
        this.host = host;
    }
}
