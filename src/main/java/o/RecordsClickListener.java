package o;

import androidx.fragment.app.Fragment;

/**
 * Click listener of a records list (CompletionAction reads it): outer is the list it belongs to,
 * whose fragment goes through sign-in again when the session has expired.
 */
public abstract class RecordsClickListener {
    public Outer outer;

    /** The records list holding the listener; fragment is the screen showing it. */
    public abstract static class Outer {
        public Fragment fragment;
    }
}
