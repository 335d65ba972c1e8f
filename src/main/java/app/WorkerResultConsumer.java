/*
 * Casts each result to WorkerResponse and passes it to ResponseHandler.INSTANCE.handle with
 * success, failure and error handlers, each built from the same host and dialog.
 */
package app;

import o.ResponseHandler;

import android.app.Dialog;

public final class WorkerResultConsumer implements io.reactivex.functions.Consumer {
    private HostScreen host;
    private Dialog dialog;

    public WorkerResultConsumer(HostScreen host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object result) {
        HostScreen host = this.host;
        Dialog dialog = this.dialog;
        ResponseHandler.INSTANCE.handle((WorkerResponse) result, new HostSuccessHandler(host, dialog), new HostFailureHandler(host, dialog), new HostErrorHandler(host, dialog));
    }
}
