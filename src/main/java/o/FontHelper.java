package o;

import android.graphics.Typeface;

/**
 * FontHelper is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class FontHelper {
    private FontHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTypefaceRegular() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTypefaceBold() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getTextFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTitleFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getSpinnerFont() {
        return HHApplication.getRegularTypeface();
    }
}
