package app;

import androidx.fragment.app.FragmentActivity;

/**
 * The screen OwnerErrorConsumer routes a failed call for: OwnerErrorAction signs in again from its
 * activity, OwnerErrorCallback reports the error there.
 */
public interface OwnerPresenter {
    FragmentActivity getActivity();
}
