package o;

/**
 * Any other failure of a growth chart request: the error is logged against the screen, the
 * loading view hidden and the general backend error shown.
 */
final class GrowthRequestErrorAction implements ErrorCallback {
    private GrowthChartFragment fragment;

    GrowthRequestErrorAction(GrowthChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
        this.fragment.loadingView.setVisibility(8);
        AppUtils.showDialog(this.fragment.getActivity(), "", this.fragment.getString(sg.gov.jallelin.healthhub.R.string.ph_backend_error_message), true);
    }
}
