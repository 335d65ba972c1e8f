/*
 * Sends an RxJava error to one of two handlers, both built on each call from the same
 * MedicationsActivity and dialog.
 */
package o;

import android.app.Dialog;

public final class DialogErrorConsumer implements io.reactivex.functions.Consumer {
    private Dialog dialog;
    private MedicationsActivity owner;

    public DialogErrorConsumer(MedicationsActivity dialogOwner, Dialog dialog) {
        this.owner = dialogOwner;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        MedicationsActivity dialogOwner = this.owner;
        Dialog dialog = this.dialog;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn retryAction = new DialogSessionExpiredAction(dialogOwner, dialog);
        ErrorCallback errorHandler = new DialogErrorHandler(dialogOwner, dialog);
        // When the read.write check accepts the throwable, DialogSessionExpiredAction runs instead
        // of DialogErrorHandler, and the throwable is not passed to it.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            retryAction.run();
        } else {
            errorHandler.onError(th);
        }
    }
}
