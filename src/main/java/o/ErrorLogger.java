package o;

import android.graphics.Typeface;

/**
 * ErrorLogger is a name the first commit's callers use for members of Dialogs, HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    // Names the first commit's callers use; each delegates.
    public static void report() {
        Dialogs.reportError();
    }

    public static Typeface getTitleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getBodyTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }
}
