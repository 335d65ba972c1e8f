/*
 * Handles an API result on a DialogActivity: closes its dialog and progress indicator, shows the
 * formatted code and message, then starts the login activity and waits for its result.
 */
package o;

import android.content.Intent;

public final class ProceedAction implements ResultListener
{
    private DialogActivity activity;
    
    public ProceedAction(final DialogActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final ApiResult serviceResult) {
        final DialogActivity host = this.activity;
        // The dialog field can be null, so it is dismissed only when set.
        if (host.dialog != null) {
            host.dialog.dismiss();
        }
        AppUtils.hideProgress();
        final ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(host, "", ErrorMessages.format(serviceResult.code, serviceResult.message));
        AppUtils.saveBackgroundToForeground(host, true);
        final Intent intent = new Intent(host, SingpassLoginActivity.class);
        intent.setFlags(131072);
        // The host's onActivityResult must match request code 1001 to receive the login outcome.
        host.startActivityForResult(intent, 1001);
    }
}
