package o;

import android.app.Activity;

public final class ErrorMessageDialogHandler implements ResponseHandler {
    private Activity holder;

    /**
     * Hides the progress and shows the result's code and message, formatted by ErrorMessages, on
     * the holder activity.
     */
    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Activity parentHolder = this.holder;
        GeneralUtils.read();
        ErrorMessages instance = ErrorMessages.INSTANCE;
        AppUtils.showDialog(parentHolder, "", ErrorMessages.format(parallelFilterTry.code, parallelFilterTry.message), true);
    }

    public ErrorMessageDialogHandler(Activity parentHolder) {
        this.holder = parentHolder;
    }
}
