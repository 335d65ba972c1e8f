/*
 * Watches the single child of an ExpansionLayout. On the child's first pre-draw, it removes
 * itself, checks the expanded flag and starts listening for the child's layout changes. While the
 * layout is expanded and not animating, each layout change posts a HeightUpdateRunnable carrying
 * the child's new height.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnLayoutChangeListener {
    final ExpansionLayout expansionLayout;
    private View view;

    PreDrawListener(ExpansionLayout expansionLayout, View view) {
        this.expansionLayout = expansionLayout;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes the pre-draw work run only once per registration.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        if (expansionLayout.expanded) {
            expansionLayout.expand(false);
        }

        view.addOnLayoutChangeListener(this);
        // Returning false cancels this drawing pass.
        return false;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (expansionLayout.expanded) {
            // While an animator is running, its own updates set the height, so layout changes are
            // ignored.
            if (expansionLayout.animator != null) {
                return;
            }

            // For example, a child with top 20 and bottom 260 passes 240.
            expansionLayout.post(new HeightUpdateRunnable(this, bottom - top));
        }
    }
}
