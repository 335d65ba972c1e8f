package o;

import android.content.DialogInterface;

/**
 * Any dialog button that uses this listener just dismisses the dialog.
 * It also serves as the "No" button of the reset prompt.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
