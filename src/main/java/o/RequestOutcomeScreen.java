package o;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen its request callbacks report to (ListenerCompletionCallback, FailureHandler): its
 * activity shows the server's message once the screen has taken the answer
 * (MediaBrowserCompat$MediaItem); a failed request goes to RemoteActionCompatParcelizer.
 */
public interface RequestOutcomeScreen {
    FragmentActivity getActivity();

    /** The screen's step when its request has answered, before the server's message shows. */
    void MediaBrowserCompat$MediaItem();

    /** The screen's step when its request has failed, whatever the error. */
    void RemoteActionCompatParcelizer();
}
