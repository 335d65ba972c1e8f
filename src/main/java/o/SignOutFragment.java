/*
 * Signs the user out as an auth fragment. startAuthFlow clears the stored session, cancels
 * reminders through Address, empties the TokenStore values and asks the Cognito Auth object to
 * sign out. The outcome arrives through onSignout or onFailure, and both hide progress and call
 * finishSignOut. The other callbacks do nothing.
 */
package o;

import android.app.Activity;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;

import java.util.HashMap;

import app.BaseAuthFragment;

public final class SignOutFragment extends BaseAuthFragment {
    // view lookup cache, cleared together with the view
    private HashMap cache;

    @Override
    public final void startAuthFlow() {
        // Local state is cleared before the remote sign-out is requested, so it is already gone
        // even when the sign-out then fails.
        app.AppUtils.clearSession((Activity) getActivity(), true);
        new Address(getContext()).cancelAllReminders();
        TokenStore.getInstance().values.clear();
        com.amazonaws.mobileconnectors.cognitoauth.Auth auth = getAuthManager().auth;
        if (auth.getBrowserPackage() != null) {
            auth.signOut(false);
        } else {
            auth.signOut(false);
        }
    }

    @Override
    public final void onSignout() {
        android.util.Log.d("SignOutFragment", "onSignout");
        dismissDialog();
        finishSignOut();
    }

    @Override
    public final void onFailure(Exception exc) {
        android.util.Log.d("SignOutFragment", "onSignout");
        // The exception is passed to that writer first; then the same cleanup as onSignout runs,
        // so failure and success end the same way.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, exc);
        dismissDialog();
        finishSignOut();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(AuthUserSession authUserSession) {
    }

    @Override
    public final void clearFindViewByIdCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Static wrapper around AppUtils.hideProgress, used by both result callbacks.
     */
    private static void dismissDialog() {
        AppUtils.hideProgress();
    }
}
