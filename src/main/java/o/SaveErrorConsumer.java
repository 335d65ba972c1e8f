package o;

/**
 * The blood glucose save failed: an expired session signs in again, after which the reading is
 * saved again (onAuthSuccess); any other failure is reported and shown in a dialog.
 */
final class SaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final BloodGlucoseFragment fragment;

    SaveErrorConsumer(BloodGlucoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        AppUtils.showDialog(fragment.getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
