package o;

import android.view.View;

/**
 * A screen's click listener whose request failures ListenerErrorConsumer routes for the screen's
 * activity (getActivity), as AuthFragmentErrorConsumer does for its screen: sign in again, or report.
 */
public interface ScreenClickListener extends View.OnClickListener, AuthFragment {
}
