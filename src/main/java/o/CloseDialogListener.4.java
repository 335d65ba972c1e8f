package o;

import android.content.DialogInterface;

/**
 * Close button of the terms dialog; it only dismisses and records nothing.
 */
final class CloseDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
