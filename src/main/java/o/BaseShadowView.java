package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that draws its own shadow. Subclasses compute the shadow in updateShadow, which
 * ElevationAwareView calls whenever the view's visibility or elevation changes.
 */
public abstract class BaseShadowView extends FrameLayout {
    public BaseShadowView(Context context) {
        super(context);
    }

    public BaseShadowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseShadowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    protected abstract void updateShadow();
}
