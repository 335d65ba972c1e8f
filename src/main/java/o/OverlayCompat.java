package o;

import android.view.View;

/**
 * Overlay access for a view group: ViewOverlayAdapter forwards to the platform ViewGroupOverlay.
 */
public final class OverlayCompat {
    private OverlayCompat() {
    }

    public interface Overlay {
        void add(View view);

        void remove(View view);
    }
}
