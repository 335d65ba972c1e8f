package o;

/**
 * Told when the user closes a RouterDialogFragment's dialog (its Close button, or the OK of the
 * message DialogFactory.Progress shows).
 */
public interface RouterDialogListener {
    void onClose();
}
