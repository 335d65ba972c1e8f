package o;

import android.content.DialogInterface;

/**
 * The reset prompt's "Yes": clears the passcode and the stored ids and logs the user out, as
 * running out of attempts does, then goes home.
 */
final class ResetPasscodeListener implements DialogInterface.OnClickListener {
    private final PasscodeActivity activity;

    ResetPasscodeListener(PasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        app.CommonUtils.logItemEvent(activity, "Passcode", "Reset", "SingPass");
        common.AppUtils.setPasscode(activity, "");
        AppUtils.clearLocked();
        if (AccountStore.instance == null) {
            AccountStore.instance = new AccountStore();
        }
        AccountStore.instance.put(activity, "RegId", "");
        AccountStore.instance.put(activity, "PateintId", "");
        app.AppUtils.clearSession(activity, true);
        PasscodeActivity.goToHome(activity);
        activity.finish();
    }
}
