package o;

import android.graphics.Typeface;

/**
 * App is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class App {
    private App() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getDefaultTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface getHeaderTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getDateTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getBodyTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTitleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static String getProfileImage() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }
}
