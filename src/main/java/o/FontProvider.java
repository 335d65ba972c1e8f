package o;

import android.graphics.Typeface;

/**
 * FontProvider is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class FontProvider {
    private FontProvider() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getDefaultTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }
}
