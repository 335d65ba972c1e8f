/*
 * Error consumer tied to a MedicationsActivity and an open Dialog. Throwables matched by the
 * shared read predicate run DialogSessionExpiredAction; all others go to
 * DialogErrorHandler.onError. Each handler receives both the activity and the dialog.
 */
package o;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class MedicationsDialogErrorConsumer implements Consumer {

    private MedicationsActivity extensions;
    private Dialog dialog;

    public MedicationsDialogErrorConsumer(MedicationsActivity extensions, Dialog dialog) {
        this.extensions = extensions;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object t) {

        MedicationsActivity fragmentActivity = this.extensions;
        Dialog alertDialog = this.dialog;

        final Throwable it = (Throwable) t;
        SingleUnsubscribeOn handledCallback = new DialogSessionExpiredAction(fragmentActivity, alertDialog);
        ErrorCallback errorCallback = new DialogErrorHandler(fragmentActivity, alertDialog);

        // This is the same predicate used by the other error consumers, so the split between
        // matched and general errors is the same across screens.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(it)) {
            handledCallback.run();
        } else {
            errorCallback.onError(it);
        }
    }


}
