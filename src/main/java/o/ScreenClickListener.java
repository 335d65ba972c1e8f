package o;

import android.view.View;

/**
 * A screen's click listener whose request failures ListenerErrorConsumer routes for the screen's
 * activity (getActivity), as Authenticator does for its screen: sign in again, or report.
 */
public interface ScreenClickListener extends View.OnClickListener, AuthFragment {
}
