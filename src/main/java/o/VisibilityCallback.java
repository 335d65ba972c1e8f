/*
 * Copies the response's visible flag onto the fragment's status view, keeps isStatusVisible in
 * step with it, and then calls updateLayout.
 */
package o;

public final class VisibilityCallback implements ResponseHandler<BaseResponse> {
    private OverviewFragment fragment;

    public VisibilityCallback(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        OverviewFragment fragment = this.fragment;
        if (((VisibilityResponse) response).visible) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden status view takes no layout space.
            fragment.statusView.setVisibility(0);
            fragment.isStatusVisible = true;
        } else {
            fragment.statusView.setVisibility(8);
            fragment.isStatusVisible = false;
        }
        fragment.updateLayout();
    }
}
