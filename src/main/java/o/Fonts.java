package o;

import android.graphics.Typeface;

/**
 * Fonts is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class Fonts {
    private Fonts() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface regularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface boldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface titleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static Typeface getTextTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getLabelTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getDefaultTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface buttonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }
}
