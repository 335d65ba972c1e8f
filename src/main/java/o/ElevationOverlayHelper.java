/*
 * Tints colours that match the theme's surface colour with an elevation overlay, using theme
 * values read once at construction: the enable flag, the overlay colour, the surface colour and
 * the display density. compositeOverlayIfNeeded is the entry point. It passes a colour to
 * applyOverlay only when overlays are enabled and the opaque form of the colour equals
 * colorSurface; every other colour comes back unchanged. The nested classes are plain holders: one
 * for an Animator, one wrapping a widget's View with a state and an active flag.
 */
package o;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayHelper {
    private int colorSurface;

    public boolean elevationOverlayEnabled;

    private float displayDensity;
    private int elevationOverlayColor;

    public ElevationOverlayHelper(Context context) {
        // If the theme lacks these attributes, the defaults are false and 0, so
        // compositeOverlayIfNeeded returns every colour unchanged.
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = MaterialColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
        this.colorSurface = MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    private ElevationOverlayHelper() {
    }

    // Lays the overlay colour over the opaque background; the overlay alpha grows logarithmically with elevation in dp.
    private int applyOverlay(int i, float f) {
        // The elevation arrives in pixels and is divided by density to get dp. At density 2 and f
        // = 8, that is log1p(4) ≈ 1.609, then 1.609 × 4.5 + 2 ≈ 9.24 percent. A zero density or
        // non-positive elevation gives 0 percent.
        float overlayPercent = (this.displayDensity <= 0.0f || f <= 0.0f) ? 0.0f : (((float) Math.log1p(f / this.displayDensity)) * 4.5f) + 2.0f;
        // Caps the fraction at 1, reached only at very large elevations.
        float overlayFraction = Math.min(overlayPercent / 100.0f, 1.0f);
        int alpha = Color.alpha(i);
        // Composites over the opaque version of the colour, then restores its original alpha, so a
        // translucent surface keeps its translucency after tinting.
        return ColorUtils.setAlphaComponent(ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.elevationOverlayColor, Math.round(Color.alpha(this.elevationOverlayColor) * overlayFraction)), ColorUtils.setAlphaComponent(i, 255)), alpha);
    }

    public final int compositeOverlayIfNeeded(int i, float f) {
        // Alpha is ignored in the match, so a half-transparent surface colour is still treated as
        // the surface.
        return (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(i, 255) == this.colorSurface) ? applyOverlay(i, f) : i;
    }

    public static final class AnimatorHolder {

        public Animator animator;
    }

    public static final class ViewWrapper {

        public int state;

        public boolean active;
        public View view;

        /**
         * The widget must also be a View, or the cast throws ClassCastException.
         */
        public ViewWrapper(ExpandableWidget widgetView) {
            this.active = false;
            this.state = 0;
            this.view = (View) widgetView;
        }

        public ViewWrapper() {
        }

        /**
         * A null array returns null; otherwise the result is a shallow copy holding the same
         * element references.
         */
        public static <T> T[] cloneArray(T[] array) {
            if (array == null) {
                return null;
            }
            return (T[]) array.clone();
        }
    }
}
