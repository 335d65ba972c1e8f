package o;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button index is clicked.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    DialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
