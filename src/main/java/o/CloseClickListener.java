/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed, with no
 * callback.
 */
package o;

import android.content.DialogInterface;

final class CloseClickListener implements DialogInterface.OnClickListener {
    CloseClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
