/*
 * Shows an ApiResult's code and message, formatted by ErrorMessages, in a dialog on the host
 * activity.
 */
package o;

public final class MessagePresenter implements ResponseHandler<ApiResult> {

    private android.app.Activity host;

    @Override
    public final void apply(final ApiResult event) {
        android.app.Activity host = this.host;
        // The formatted code and message are shown with an empty title.
        ApiResult item = event;
        Utils.prepare();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(host, "", ErrorMessages.format(item.code, item.message), true);
    }

    public MessagePresenter(final android.app.Activity host){
        this.host = host;
    }
}
