package o;

import android.content.res.Resources;

/**
 * The TintDrawable TintConstantState makes from API 21: the platform applies the tint itself.
 */
class TintDrawableLollipop extends TintDrawable {
    TintDrawableLollipop(TintConstantState state, Resources res) {
        super(state, res);
    }
}
