package o;

import android.graphics.Typeface;

/**
 * AppContext is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppContext {
    private AppContext() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getBoldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static HHApplication get() {
        return HHApplication.getInstance();
    }
}
