package o;

import android.graphics.Typeface;

/**
 * HealthApp is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class HealthApp {
    private HealthApp() {
    }

    // Names the first commit's callers use; each delegates.
    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface getTitleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getDateTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }
}
