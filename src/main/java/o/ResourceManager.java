package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Process-wide drawable loader that ContextResources routes getDrawable through while its context
 * is alive.
 */
final class ResourceManager {
    private static ResourceManager instance;

    static synchronized ResourceManager get() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    /**
     * Loads through the base Resources lookup, so the call does not come back into
     * ContextResources.getDrawable.
     */
    final Drawable loadDrawable(Context context, ContextResources resources, int id) {
        return resources.getSuperDrawable(id);
    }
}
