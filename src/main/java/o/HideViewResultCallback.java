/*
 * Takes the same steps as HideViewCallback: whatever response arrives, the status view goes to
 * GONE (8), isStatusVisible is cleared and updateLayout runs.
 */
package o;

public final class HideViewResultCallback implements ResponseHandler<BaseResponse> {
    private OverviewFragment fragment;

    public HideViewResultCallback(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        OverviewFragment fragment = this.fragment;
        fragment.statusView.setVisibility(8);
        fragment.isStatusVisible = false;
        fragment.updateLayout();
    }
}
