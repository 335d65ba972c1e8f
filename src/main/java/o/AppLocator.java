package o;

import android.graphics.Typeface;

/**
 * AppLocator is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppLocator {
    private AppLocator() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getBoldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getRegularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getMediumTypeface() {
        return HHApplication.getMediumTypeface();
    }

    public static String getDefaultPhotoBase64() {
        return HHApplication.getProfilePhotoPath();
    }
}
