package o;

import android.graphics.Typeface;

/**
 * AppState is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppState {
    private AppState() {
    }

    // Names the first commit's callers use; each delegates.
    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface getHeadingTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getBodyTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static String getUserPhoto() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface buttonFont() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static Typeface headingFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface bodyFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getLightTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface regularFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface boldFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getBoldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getRegularTypeface() {
        return HHApplication.getRegularTypeface();
    }
}
