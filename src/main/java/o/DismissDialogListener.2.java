package o;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; it serves as the "No" button of the reset prompt.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick (DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
