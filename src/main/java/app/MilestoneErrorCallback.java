package app;

/**
 * Any other failure of a milestone request: it is reported, the loading bar goes and the general
 * backend error is shown.
 */
final class MilestoneErrorCallback implements o.ErrorCallback {
    private final MilestoneDetailFragment fragment;

    MilestoneErrorCallback(MilestoneDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable error) {
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        fragment.progressBar.setVisibility(android.view.View.GONE);
        o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(sg.gov.jallelin.healthhub.R.string.ph_backend_error_message), true);
    }
}
