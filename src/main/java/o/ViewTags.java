package o;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTags {
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> weakTags = new SparseArray<WeakHashMap<View, WeakReference<?>>>();

    /**
     * Stores a value on the view under the text watcher tag and returns the previous value.
     * Before API 14 the value is held weakly in a per-view map instead.
     * The key argument is not used; the text watcher tag is always used.
     *
     * @param view The view to tag.
     * @param newValue   The value to store, or null to clear it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T replaceTag(final View view, final T newValue, int viewTag) {
        // API 14 and later hold the value strongly in the view's tag. Older releases use the weak
        // map below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final Object oldValue = view.getTag(sg.gov.jallelin.healthhub.R.id.textWatcher);
            view.setTag(sg.gov.jallelin.healthhub.R.id.textWatcher, newValue);
            return (T)oldValue;
        }
        // The map is static and may be reached from several threads, so all access is serialized.
        synchronized (weakTags) {
            WeakHashMap<View, WeakReference<?>> mapForTag = weakTags.get(sg.gov.jallelin.healthhub.R.id.textWatcher);
            if (mapForTag == null) {
                mapForTag = new WeakHashMap<View, WeakReference<?>>();
                weakTags.put(sg.gov.jallelin.healthhub.R.id.textWatcher, mapForTag);
            }
            WeakReference<T> oldValue = null;
            // Null removes the view's entry rather than storing an empty reference.
            if (newValue == null) {
                oldValue = (WeakReference<T>)mapForTag.remove(view);
            }
            else {
                // Views are weak keys and values are weak references, so this map keeps neither
                // alive.
                oldValue = (WeakReference<T>)mapForTag.put(view, new WeakReference<T>(newValue));
            }
            // Null when nothing was stored or the previous value was already collected.
            return (oldValue != null ? oldValue.get() : null);
        }
    }
}
