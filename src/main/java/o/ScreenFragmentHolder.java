package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Holds the screen fragment a load callback acts on (LoadErrorHandler reads holder.fragment):
 * the fragment with its progress bar, hidden when a load ends.
 */
public abstract class ScreenFragmentHolder {
    public Screen fragment;

    /** The fragment of the screen; progressBar is the indicator shown while a load runs. */
    public abstract static class Screen extends Fragment {
        public View progressBar;
    }
}
