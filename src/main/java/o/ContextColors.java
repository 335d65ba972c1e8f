package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A color resource resolved against a context's theme (ContextCompat.getColor).
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
