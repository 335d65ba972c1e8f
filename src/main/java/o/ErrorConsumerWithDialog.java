/*
 * Takes an Rx error, casts it to Throwable and passes it to one of two handlers built from the
 * same activity and dialog; a boolean check on the error decides which one runs.
 */
package o;

import android.app.Dialog;

public final class ErrorConsumerWithDialog
    implements io.reactivex.functions.Consumer
{

    private MedicationsActivity host;
    private Dialog dialog;

    public ErrorConsumerWithDialog(MedicationsActivity activity, Dialog dialog1)
    {
        host = activity;
        dialog = dialog1;
    }

    @Override
    public final void accept(Object obj)
    {
        Throwable throwable = (Throwable)obj;
        SingleUnsubscribeOn action = new DialogSessionExpiredAction(host, dialog);
        ErrorCallback observer = new DialogErrorHandler(host, dialog);
        // Both handlers are built before the check, but only one of them runs for each error.
        if(FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable))
            action.run();
        else
            observer.onError(throwable);
    }
}
