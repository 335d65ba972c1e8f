/*
 * Ignores the response body: the fragment's status view is set to GONE (8), isStatusVisible is
 * cleared, and updateLayout is called.
 */
package o;

public final class HideViewCallback implements ResponseHandler<BaseResponse> {
    private OverviewFragment fragment;

    public HideViewCallback(OverviewFragment fragment) {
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
