/*
 * Lets a view receive a tint list and a blending mode for its compound drawables.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableView {
    void setSupportCompoundDrawablesTintList(ColorStateList colorStateList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
