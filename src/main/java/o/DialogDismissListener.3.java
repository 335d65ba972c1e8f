package o;

import android.content.DialogInterface;

/**
 * Closes the dialog and does nothing else. It serves as the "No" choice of the delete
 * confirmation.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
