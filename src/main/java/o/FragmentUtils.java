package o;

import androidx.fragment.app.Fragment;

/**
 * Holds FragmentWrapper: one fragment of either kind a BaseStyledButton is placed in.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /**
     * Wraps either an androidx fragment or a platform fragment; the other field stays null.
     */
    public static final class FragmentWrapper {
        public final Fragment supportFragment;
        public final android.app.Fragment nativeFragment;

        public FragmentWrapper(Fragment fragment) {
            this.supportFragment = fragment;
            this.nativeFragment = null;
        }

        public FragmentWrapper(android.app.Fragment fragment) {
            this.supportFragment = null;
            this.nativeFragment = fragment;
        }
    }
}
