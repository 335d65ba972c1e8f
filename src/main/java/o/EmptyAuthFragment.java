/*
 * Implements each BaseAuthFragment callback shown here as an empty method, so this fragment starts
 * no auth flow and ignores sign-out, message, cancel, success and failure events. Its only work is
 * clearing its view lookup cache.
 */
package o;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;

import java.util.HashMap;

import app.BaseAuthFragment;

public final class EmptyAuthFragment extends BaseAuthFragment {
    // view lookup cache, cleared together with the view
    private HashMap cache;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onSignout() {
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
    public final void onFailure(Exception exc) {
    }

    @Override
    public final void clearFindViewByIdCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void startAuthFlow() {
    }
}
