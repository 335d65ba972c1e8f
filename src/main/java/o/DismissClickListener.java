package o;

import android.content.DialogInterface;
import android.view.View;

/**
 * INSTANCE is the stateless dialog click handler shared through INSTANCE; the pressed button is
 * ignored and only the dialog is passed on.
 */
public final class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private ObservableRetryPredicate predicate;

    @Override
    public final void onClick(View view) {
        // The null check covers a tap before onCreate has built the dialog, since this listener is
        // attached first.
        if (this.predicate.ComponentActivity$4 != null) {
            this.predicate.ComponentActivity$4.dismiss();
        }
    }

    DismissClickListener(ObservableRetryPredicate observableRetryPredicate) {
        this.predicate = observableRetryPredicate;
    }

    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DismissClickListener dismissClickListener = new DismissClickListener();
        INSTANCE = dismissClickListener;
    }

    private DismissClickListener() {
    }
}
