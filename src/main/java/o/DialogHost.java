package o;

import android.app.Dialog;

/**
 * A screen holding the dialog it shows; DialogInvoker clears it by setting null.
 */
public interface DialogHost {
    void setDialog(Dialog dialog);
}
