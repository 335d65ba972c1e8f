package o;

import android.content.DialogInterface;

/**
 * Dismisses the dialog, whichever button it is attached to.
 */
final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface di, int which) {
        di.dismiss();
    }
}
