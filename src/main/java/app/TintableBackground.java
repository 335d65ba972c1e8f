/*
 * Lets a view expose its background tint as a color state list and a blending mode, each of which
 * callers can read and replace.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableBackground {
    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintList(ColorStateList colorStateList);

    void setSupportBackgroundTintMode(PorterDuff.Mode mode);

    ColorStateList getSupportBackgroundTintList();
}
