package o;

/**
 * Owner of a Play services error dialog (DialogDismissCallback): once the services package has
 * been updated its listener (read) hears that the dialog goes away, and the dialog is dismissed.
 */
public abstract class ErrorDialogDismissOwner {
    public DismissListener read;

    /** Told that the error dialog is being dismissed. */
    public interface DismissListener {
        void onDismiss();
    }
}
