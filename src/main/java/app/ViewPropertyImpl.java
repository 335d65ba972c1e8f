package app;

import android.view.View;

/**
 * Adds bounds to the alpha implementation: moves each edge with the public setters.
 * ViewBoundsImpl sets all four at once where the platform allows it.
 */
class ViewPropertyImpl extends ViewAlphaImpl {
    ViewPropertyImpl() {
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
