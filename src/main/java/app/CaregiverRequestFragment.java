package app;

import androidx.fragment.app.Fragment;

/**
 * The screen that sends a caregiver request, as its reply callbacks (RequestResponseConsumer,
 * RequestSuccessCallback, RequestFailureCallback, WarningDialogListener) see it: a fragment whose
 * activity shows the dialogs, told when the request went through.
 */
public abstract class CaregiverRequestFragment extends Fragment {
    /** The request succeeded (or its warning was acknowledged); the loader is already hidden. */
    public abstract void onRequestSuccess(CaregiverRequestResponse response);
}
