package app;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Holds the screen a request was made from (owner): OverlayErrorHandler reports a failed call
 * against the holder, hides the owner's overlay and shows the generic error on it.
 */
public abstract class ParentHolder {
    public Owner owner;

    /** A screen with an overlay shown while its request runs. */
    public abstract static class Owner extends Fragment {
        public View overlayView;
    }
}
