/*
 * Calls GeneralUtils.read(), then hands the held fragment to the auth runner's resumeFragment,
 * passing it twice with null as the third argument.
 */
package o;

public final class FragmentSignInResumeAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment lift;

    public FragmentSignInResumeAction(androidx.fragment.app.Fragment lift) {
        this.lift = lift;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment lift = this.lift;
        GeneralUtils.read();
        AuthRunnerProvider.getAuthRunner().resumeFragment(lift, lift, null);
    }
}
