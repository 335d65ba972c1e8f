package o;

import android.content.DialogInterface;

/**
 * Stateless dialog click handler shared through INSTANCE; the pressed button is ignored and only
 * the dialog is passed on.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogUtils.access$1700(dialog);
    }

    static {
        DismissClickListener dismissClickListener = new DismissClickListener();
        INSTANCE = dismissClickListener;
    }

    private DismissClickListener() {
    }
}
