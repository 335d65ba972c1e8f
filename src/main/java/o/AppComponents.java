package o;

import android.graphics.Typeface;

/**
 * AppComponents is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppComponents {
    private AppComponents() {
    }

    // Names the first commit's callers use; each delegates.
    public static ApiClient apiFactory() {
        return HHApplication.getApiClient();
    }

    public static Typeface boldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface regularTypeface() {
        return HHApplication.getRegularTypeface();
    }
}
