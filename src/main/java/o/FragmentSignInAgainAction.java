/*
 * A runnable action that calls `AppUtils.read()` and then asks the AuthRunner to launch with the
 * stored fragment, passing it as both of the first two arguments and null as the third.
 */
package o;

public final class FragmentSignInAgainAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment buffer;

    @Override
    public final void run() {
        androidx.fragment.app.Fragment buffer = this.buffer;
        AppUtils.read();
        AuthRunnerProvider.getAuthRunner().launchFragment(buffer, buffer, null);
    }

    public FragmentSignInAgainAction(androidx.fragment.app.Fragment replayProcessor$SizeBoundReplayBuffer) {
        this.buffer = replayProcessor$SizeBoundReplayBuffer;
    }
}
