/*
 * Keeps the shadow drawn by BaseShadowView in step with the view: after a visibility or elevation
 * change the superclass applies the change first, and only then is updateShadow() called, so it
 * sees the new value.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ElevationAwareView extends BaseShadowView {
    public ElevationAwareView(Context context) {
        super(context);
    }

    public ElevationAwareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ElevationAwareView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        updateShadow();
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        updateShadow();
    }
}
