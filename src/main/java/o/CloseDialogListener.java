/*
 * Dialog click listener that only dismisses the dialog it is attached to.
 */
package o;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
