package o;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose dialog a DialogFactory builds and updates; the listener, when set, hears
 * when the user closes it.
 */
public abstract class RouterDialogFragment extends DialogFragment {
    public RouterDialogListener listener;
}
