package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Holds the screen a request was made from (this$0): EmptyErrorHandler hides the screen's progress
 * overlay and shows the generic error on it.
 */
public abstract class ParentHolderOne {
    public Screen this$0;

    /** A screen with a progress overlay shown while its request runs. */
    public abstract static class Screen extends Fragment {
        public View progressOverlay;
    }
}
