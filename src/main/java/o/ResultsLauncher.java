/*
 * Handles a ParallelFilterTry reply by showing its formatted code and message, marking the host
 * busy, and opening the sign-in screen for a result with request code 1002.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ResultsLauncher implements ResponseHandler<ParallelFilterTry> {

    private FragmentActivity host;

    @Override
    public final void apply(final ParallelFilterTry event) {
        Activity host = this.host;
        ParallelFilterTry item = event;
        Utils.prepare();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        // The reply's code and message are shown before the sign-in screen opens.
        AppUtils.showDialog(host, "", ErrorMessages.format(item.code, item.message));

        Utils.setBusy(host, true);
        Intent intent = new Intent(host, SingpassLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // VitalsHistoryActivity acts only on 1001 and passes 1002 on to its superclass.
        host.startActivityForResult(intent, 1002);
    }

    public ResultsLauncher(final FragmentActivity host){
        this.host = host;
    }
}
