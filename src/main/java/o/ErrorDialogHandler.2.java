package o;

import androidx.fragment.app.FragmentActivity;

public final class ErrorDialogHandler implements ErrorCallback {
    private ErrorFragment fragment;

    @Override
    public final void onError(ErrorResponse error) {
        ErrorFragment fragment = this.fragment;

        // Earlier error dialogs are cleared before this one is shown.
        ErrorDialogs.clear();
        // The dialog is always shown with an empty title.
        String title = "";

        // requireActivity throws if the fragment is not attached.
        FragmentActivity activity = fragment.requireActivity();
        String code = error.code;
        String message = ErrorMessages.format(code, error.message);
        ErrorDialogs.show(activity, title, message, true);
    }

    public ErrorDialogHandler(ErrorFragment fragment) {
        this.fragment = fragment;
    }
}
