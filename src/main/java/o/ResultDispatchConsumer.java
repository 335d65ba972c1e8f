/*
 * Rx success consumer that casts the value to VisibilityResponse. ResponseHandler.INSTANCE then
 * picks among VisibilityCallback and two handlers that both hide the status view.
 */
package o;

public final class ResultDispatchConsumer implements io.reactivex.functions.Consumer {
    private OverviewFragment fragment;

    public ResultDispatchConsumer(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        OverviewFragment fragment = this.fragment;
        ResponseHandler.INSTANCE.handle((VisibilityResponse) value, new VisibilityCallback(fragment), new HideViewResultCallback(fragment), new HideViewCallback(fragment));
    }
}
