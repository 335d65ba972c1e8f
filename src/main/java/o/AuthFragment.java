package o;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen AuthFragmentErrorConsumer routes a failed call for: AuthErrorAction signs in again from its
 * activity, AuthErrorHandler reports the error there.
 */
public interface AuthFragment {
    FragmentActivity getActivity();
}
