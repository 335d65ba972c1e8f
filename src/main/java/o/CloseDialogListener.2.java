package o;

import android.content.DialogInterface;

/**
 * Dismisses the dialog for any button; the button index is ignored.
 */
final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
