package app;

import android.os.Handler;
import android.os.Message;

/**
 * The Ok of the warning a caregiver request's "W" reply shows (RequestFailureCallback): once the
 * user has read the warning, the request goes on as a success.
 */
public final class WarningDialogListener extends Handler {
    private final CaregiverRequestFragment fragment;
    private final CaregiverRequestResponse response;

    public WarningDialogListener(CaregiverRequestFragment fragment, CaregiverRequestResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.onRequestSuccess(response);
    }
}
