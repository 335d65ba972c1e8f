/*
 * Forwards a dialog cancel to HostActivity.access$1900, passing the this$0 instance held by the
 * given DialogHolder.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private DialogHolder holder;

    public DialogCancelListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        HostActivity.access$1900(this.holder.this$0);
    }
}
