package o;

/**
 * The height fetch failed: an expired session signs in again and then fetches the height again
 * (IDENTIFIER_GET_HEIGHT); any other failure is reported and shown in a dialog.
 */
final class GetHeightErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final BmiFormFragment fragment;

    GetHeightErrorConsumer(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_GET_HEIGHT");
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        AppUtils.showDialog(fragment.getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
