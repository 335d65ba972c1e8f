/*
 * Response handler that hides the loading indicator and shows the response's code and message,
 * formatted by ErrorMessages, in a dialog on the given activity.
 */
package app;

import o.ErrorMessages;
import o.ParallelFilterTry;
import o.ResponseHandler;
import o.DialogUtils;

public final class MessageErrorCallback implements ResponseHandler<ParallelFilterTry> {
    private android.app.Activity processor;

    public MessageErrorCallback(android.app.Activity processor) {
        this.processor = processor;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        android.app.Activity dynamichandler = this.processor;
        DialogUtils.hideLoading();
        o.AppUtils.showDialog(dynamichandler, "", ErrorMessages.format(response.code, response.message), true);
    }
}
