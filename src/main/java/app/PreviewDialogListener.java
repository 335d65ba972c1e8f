/*
 * Dialog click listener that does nothing on click; the constructor ignores the given activity and
 * keeps no reference to it.
 */
package app;

import android.content.DialogInterface;

import com.google.android.gms.tagmanager.PreviewActivity;

public final class PreviewDialogListener implements DialogInterface.OnClickListener {
    public PreviewDialogListener(PreviewActivity previewActivity) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // No action on click
    }
}
