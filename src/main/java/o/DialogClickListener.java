package o;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    private Dialog dialog;
    private Handler handler;

    public DialogClickListener(Dialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The click is delegated to CommonFunctions with the dialog and handler captured at construction.
        common.CommonFunctions.dismissAndNotifyOk(this.dialog, this.handler);
    }
}
