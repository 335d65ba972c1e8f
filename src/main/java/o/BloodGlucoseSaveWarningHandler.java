/*
 * Shows a blood glucose save failure. It hides the progress indicator, then opens a dialog with an
 * empty title on the fragment's activity, using text that ErrorMessages.format builds from the
 * response code and message.
 */
package o;

public final class BloodGlucoseSaveWarningHandler implements ResponseHandler {
    private BloodGlucoseFragment settings;

    @Override
    public final void apply(ParallelFilterTry it) {
        BloodGlucoseFragment fragment = this.settings;
        ParallelFilterTry response = it;
        // AppUtils.hideProgress() runs before the message call.
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }

    public BloodGlucoseSaveWarningHandler(BloodGlucoseFragment fragment) {
        this.settings = fragment;
    }
}
