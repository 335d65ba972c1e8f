package app;

import androidx.fragment.app.FragmentActivity;

import o.ErrorMessages;

import androidx.fragment.app.Fragment;

public final class ResultDialogListener implements OnResult {
    private FragmentSource source;

    public ResultDialogListener(FragmentSource fragmentSource) {
        super();
        this.source = fragmentSource;
    }

    @Override
    public final void onResult(Result result) {
        Fragment fragment = this.source;
        o.AppUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;

        // The message text comes from the result's key and value, and the source fragment supplies
        // the activity.
        o.AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
    }
}
