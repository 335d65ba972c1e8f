/*
 * When onServiceChanged fires, calls onDismiss on the owner's read field first, then closes the
 * held dialog only if it is still showing.
 */
package o;

import android.app.Dialog;

final class DialogDismissCallback extends ReceiverCallback {
    private final ErrorDialogDismissOwner read;
    private final Dialog write;

    DialogDismissCallback(ErrorDialogDismissOwner owner, Dialog dialog) {
        this.read = owner;
        this.write = dialog;
    }

    @Override
    public final void onServiceChanged() {
        this.read.read.onDismiss();
        if (this.write.isShowing()) {
            this.write.dismiss();
        }
    }
}
