package o;

import android.graphics.Typeface;

/**
 * AppHelper is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppHelper {
    private AppHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getRegularFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getBoldFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface iconFont() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static Typeface boldFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface regularFont() {
        return HHApplication.getRegularTypeface();
    }

    public static void setProfilePhotoPath(String path) {
        HHApplication.setProfilePhotoPath(path);
    }

    public static String getProfilePhotoPath() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface getTextTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }
}
