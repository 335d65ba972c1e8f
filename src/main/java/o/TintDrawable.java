/*
 * Wraps a fresh drawable made from a TintConstantState and applies that state's tint.
 * getConstantState hands back the same state object.
 */
package o;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Wraps a new drawable from a TintConstantState and applies the state's tint list and mode to it.
 */
class TintDrawable extends DrawableWrapper {
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    final TintConstantState state;

    TintDrawable(TintConstantState state, Resources res) {
        super(newDrawable(state, res));
        this.state = state;
        // The tint mode is set only together with a tint list. A null state or a null list leaves
        // the wrapped drawable untinted.
        if (state != null && state.tintList != null) {
            setTintList(state.tintList);
            setTintMode(state.tintMode);
        }
    }

    private static Drawable newDrawable(TintConstantState state, Resources res) {
        if (state == null || state.drawableState == null) {
            return null;
        }
        // With no Resources, the drawable state builds without them. A null state or null drawable
        // state wraps null.
        return res != null ? state.drawableState.newDrawable(res) : state.drawableState.newDrawable();
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }
}
