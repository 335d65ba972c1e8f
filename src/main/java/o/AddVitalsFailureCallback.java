package o;

/**
 * Any other failure of the BMI save is reported and shown in a dialog.
 */
final class AddVitalsFailureCallback implements ErrorCallback {
    private final BmiFormFragment fragment;

    AddVitalsFailureCallback(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
