package o;

import androidx.fragment.app.DialogFragment;

/**
 * The quick links popup of one dashboard category; the category comes in the arguments under
 * "ARGS_QUICKLINKS_CATEGORY" (QuickLinksFragment's category observer opens it for every category
 * without a screen of its own).
 */
public final class QuickLinksPopup extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
