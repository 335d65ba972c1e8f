package o;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupCompat;

/**
 * Whether a view group is treated as one unit by transitions (ViewTransitionHelper does not
 * descend into such groups).
 */
final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    static boolean isTransitionGroup(ViewGroup group) {
        return ViewGroupCompat.isTransitionGroup(group);
    }
}
