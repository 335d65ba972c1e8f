/*
 * Holds the state shared by tinted drawable copies: changing-config flags, the wrapped drawable's
 * ConstantState, a tint list and a tint mode. The copy constructor takes these from another state,
 * or keeps the defaults when given null. newDrawable creates a TintDrawableLollipop on API 21 and
 * above and a TintDrawable otherwise, passing this state to it.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class TintConstantState extends Drawable.ConstantState {
    int changingConfigs;
    Drawable.ConstantState drawableState;
    ColorStateList tintList = null;
    PorterDuff.Mode tintMode = TintDrawable.DEFAULT_TINT_MODE;

    TintConstantState(TintConstantState copyFrom) {
        if (copyFrom != null) {
            this.changingConfigs = copyFrom.changingConfigs;
            // Plain field assignment, so the wrapped state and the tint list are shared with
            // copyFrom rather than duplicated.
            this.drawableState = copyFrom.drawableState;
            this.tintList = copyFrom.tintList;
            this.tintMode = copyFrom.tintMode;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new TintDrawableLollipop(this, res);
        }
        return new TintDrawable(this, res);
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.drawableState;
        // This state's own flags are ORed with the wrapped state's flags, so 0x1 and 0x4 report
        // 0x5. A null wrapped state adds nothing.
        return this.changingConfigs | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }
}
