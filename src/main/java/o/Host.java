package o;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * The fragment the HostPmlList... handlers act on (its PML list request): the dialog it may have open
 * is dismissed before the expired-session sign-in (HostPmlListSessionExpiredAction), which goes through
 * AuthRunner.launchFragment with the host as both fragment and listener.
 */
public abstract class Host extends Fragment {
    /** The dialog the host shows, or null. */
    public Dialog dialog;
}
