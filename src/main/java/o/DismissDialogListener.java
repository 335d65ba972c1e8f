package o;

import android.content.DialogInterface;

/**
 * Any dialog button that uses this listener just dismisses the dialog.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
