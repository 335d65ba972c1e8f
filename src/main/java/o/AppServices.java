package o;

import android.graphics.Typeface;

/**
 * AppServices is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppServices {
    private AppServices() {
    }

    // Names the first commit's callers use; each delegates.
    public static ApiClient getInstance() {
        return HHApplication.getApiClient();
    }

    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface defaultTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface regularFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface boldFont() {
        return HHApplication.getBoldTypeface();
    }

    public static String defaultImagePath() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface dateFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getRegularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getBoldTypeface() {
        return HHApplication.getBoldTypeface();
    }
}
