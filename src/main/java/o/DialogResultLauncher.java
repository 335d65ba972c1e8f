/*
 * Handles a ParallelFilterTry reply by closing the given dialog, if any, showing the reply's
 * formatted code and message, marking the host busy, and opening the sign-in screen for a result
 * with request code 1001.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class DialogResultLauncher implements ResponseHandler<ParallelFilterTry> {

    private FragmentActivity host;
    private Dialog dialog;

    @Override
    public final void apply(final ParallelFilterTry event) {
        Activity host = this.host;
        Dialog dialog = this.dialog;
        ParallelFilterTry item = event;
        Utils.prepare();

        // The dialog may be null, in which case nothing is dismissed.
        if (dialog != null)
            dialog.dismiss();

        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(host, "", ErrorMessages.format(item.code, item.message));

        Utils.setBusy(host, true);
        Intent intent = new Intent(host, SingpassLoginActivity.class);
        // REORDER_TO_FRONT brings a running sign-in screen forward instead of starting a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        host.startActivityForResult(intent, 1001);
    }

    public DialogResultLauncher(final FragmentActivity host, final Dialog dialog){
        this.host = host;
        this.dialog = dialog;
    }
}
