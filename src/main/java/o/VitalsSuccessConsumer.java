/*
 * Rx success consumer for one page of vitals history. It gives the reply to
 * ResponseHandler.INSTANCE along with VitalsHistoryCallback for that page,
 * VitalsNavigationCallback and VitalsErrorCallback, and the handler chooses which one runs.
 */
package o;

public final class VitalsSuccessConsumer implements io.reactivex.functions.Consumer {
    private VitalsHistoryActivity activity;
    private int page;

    public VitalsSuccessConsumer(VitalsHistoryActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void accept(Object value) {
        VitalsHistoryActivity activity = this.activity;
        int page = this.page;
        ResponseHandler.INSTANCE.handle((VitalsHistoryResponse) value, new VitalsHistoryCallback(activity, page), new VitalsNavigationCallback(activity), new VitalsErrorCallback(activity));
    }
}
