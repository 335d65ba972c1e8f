/*
 * Function0 callback that clears the held DialogHost's dialog by passing null to setDialog, then
 * returns Unit.
 */
package o;

import android.app.Dialog;

public final class DialogInvoker implements kotlin.jvm.functions.Function0 {
    private DialogHost dialogHost;

    public DialogInvoker(final DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    public final Object invoke() {
        this.dialogHost.setDialog((Dialog) null);
        return kotlin.Unit.INSTANCE;
    }
}
