package o;

/**
 * Connection failure of a growth chart request: hides the loading view and tells the user there
 * is no connection.
 */
final class GrowthConnectionErrorAction implements ConnectionErrorCallback {
    private GrowthChartFragment fragment;

    GrowthConnectionErrorAction(GrowthChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConnectionError() {
        this.fragment.loadingView.setVisibility(8);
        AppUtils.showDialog(this.fragment.getActivity(), "", this.fragment.getString(sg.gov.jallelin.healthhub.R.string.error_no_internet), true);
    }
}
