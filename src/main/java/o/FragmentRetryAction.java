/*
 * Retry step for a RequestFragment. It fetches the AuthRunner and calls launchFragment, passing
 * the fragment as both the first and the second argument and null as the third.
 */
package o;

public final class FragmentRetryAction implements SingleUnsubscribeOn {
    private RequestFragment fragment;

    @Override
    public final void run() {
        RequestFragment fragment = this.fragment;
        DialogHelper.getInstance();
        AuthRunner sendPing = AuthRunnerProvider.getAuthRunner();

        sendPing.launchFragment(fragment, fragment, null);
    }

    public FragmentRetryAction(RequestFragment fragment) {
        this.fragment = fragment;
    }
}
