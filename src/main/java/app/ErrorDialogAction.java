package app;

import android.os.Handler;
import android.os.Message;

/**
 * The button handler of the error dialog HomeRedirectOnError shows. The callback opens the home
 * screen itself, so the dialog's button only closes it: messages go to the base Handler.
 */
public final class ErrorDialogAction extends Handler {
    private final DetailScreen screen;

    public ErrorDialogAction(DetailScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
