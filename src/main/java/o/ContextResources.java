/*
 * A Resources subclass whose getDrawable goes through the ResourceManager while a context can
 * still be reached, and otherwise falls back to the normal lookup.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextResources
extends Resources {
    private WeakReference<Context> contextRef;

    @Override
    public final Drawable getDrawable(int id) throws Resources.NotFoundException {
        // The context is held weakly, so once it is collected, or if none was set, drawables come
        // from the base class.
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        if (context != null) {
            return ResourceManager.get().loadDrawable(context, this, id);
        }
        return super.getDrawable(id);
    }

    /**
     * Always uses the base lookup and skips the ResourceManager path.
     */
    final Drawable getSuperDrawable(int id) {
        return super.getDrawable(id);
    }

    protected ContextResources() {
        super(null);
    }
}
