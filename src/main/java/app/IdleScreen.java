package app;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen IdleErrorHandler routes a failed call for: IdleSessionAction signs in again from its
 * activity, IdleErrorCallback reports the error there.
 */
public interface IdleScreen {
    FragmentActivity getActivity();
}
