package app;

import o.ErrorCallback;

public final class MessageErrorCallback implements ErrorCallback {
    private ContentActivity processor;

    public MessageErrorCallback(ContentActivity processor) {
        this.processor = processor;
    }

    /**
     * Hides loading first, then shows the formatted code and message on the activity.
     */
    @Override
    public final void onError(ErrorResponse response) {
        ContentActivity dynamichandler = this.processor;
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(dynamichandler, "", ErrorMessages.format(response.code, response.message), true);
    }
}
