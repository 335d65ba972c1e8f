/*
 * When run, resumes the held fragment through the auth runner. The same fragment is passed as both
 * of the first two arguments, with null as the third.
 */
package o;

import androidx.fragment.app.Fragment;

public final class RequestHostRecoveryAction implements SingleUnsubscribeOn {
    private Fragment target;

    public RequestHostRecoveryAction(Fragment requestHost) {
        this.target = requestHost;
    }

    @Override
    public final void run() {
        Fragment requestHost = this.target;
        TokenStore.getInstance();
        AuthRunnerProvider.getAuthRunner().resumeFragment(requestHost, requestHost, null);
    }
}
