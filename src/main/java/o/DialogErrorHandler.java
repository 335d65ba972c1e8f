/*
 * Handles a failed request by reporting the error, closing the progress indicator and showing a
 * dialog with an empty title and the service-unresponsive message. The constructor that was used
 * decides the host. With a MedicationsActivity, the given dialog is dismissed first and the
 * activity shows the message. Otherwise the BaseFragment supplies the message and its activity
 * shows the dialog.
 */
package o;

import app.BaseFragment;
import androidx.fragment.app.Fragment;

public final class DialogErrorHandler implements ErrorCallback {
    private BaseFragment mFragment;

    @Override
    public final void onError(final Throwable error) {
        if (this.activity != null) {
            // MedicationsActivity's variant: its dialog closes before the same report and message.
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, error);
            AppUtils.hideProgress();
            AppUtils.showDialog(this.activity, "",
                    this.activity.getString(sg.gov.jallelin.healthhub.R.string.service_unresponsive), true);
            return;
        }
        // This branch is reached whenever activity is null, which is the case after the fragment
        // constructor.
        final Fragment mFragment = this.mFragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(mFragment, error);
        DialogUtils.dismissProgress();

        AppUtils.showDialog(mFragment.getActivity(), "",
                mFragment.getString(sg.gov.jallelin.healthhub.R.string.service_unresponsive), true);
    }

    public DialogErrorHandler(final BaseFragment mFragment) {
        this.mFragment = mFragment;
    }

    private MedicationsActivity activity;
    private android.app.Dialog dialog;

    public DialogErrorHandler(final MedicationsActivity activity, final android.app.Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
