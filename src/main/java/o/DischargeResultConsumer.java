/*
 * Takes a response emitted by an RxJava stream on the discharge details screen and passes it to
 * the shared ResponseHandler, along with three callbacks built on that activity.
 */
package o;

import io.reactivex.functions.Consumer;

public final class DischargeResultConsumer implements Consumer {
    private DischargeDetailsActivity activity;

    @Override
    public final void accept(Object obj) {
        ResponseHandler.INSTANCE.handle((BaseResponse) obj, new DischargeSummaryCallback(this.activity), new DischargeSuccessHandler(this.activity), new DischargeMessageHandler(this.activity));
    }

    public DischargeResultConsumer(DischargeDetailsActivity dischargeDetailsActivity) {
        this.activity = dischargeDetailsActivity;
    }
}
