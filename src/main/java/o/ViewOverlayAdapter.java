/*
 * Adapts a ViewGroup's platform ViewGroupOverlay to OverlayCompat.Overlay. It fetches the overlay
 * once at construction and forwards each add and remove to it.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewOverlayAdapter implements OverlayCompat.Overlay {
    private final ViewGroupOverlay overlay;

    public ViewOverlayAdapter(ViewGroup viewGroup) {
        this.overlay = viewGroup.getOverlay();
    }

    @Override // o.OverlayCompat.Overlay
    public void add(View view) {
        this.overlay.add(view);
    }

    @Override // o.OverlayCompat.Overlay
    public void remove(View view) {
        this.overlay.remove(view);
    }
}
