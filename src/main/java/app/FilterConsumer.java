/*
 * Rx consumer that casts each emitted item to DetailResponse and sends it to one of two response
 * handlers, chosen by its status field. Both handlers are built again on every call from the
 * stored click and power-click handlers.
 */
package app;

import o.StatusResponse;

import o.ResponseHandler;
import android.view.View;

public final class FilterConsumer implements io.reactivex.functions.Consumer {
    private ClickHandler handler;
    private PowerClickHandler powerClickHandler;

    public FilterConsumer(ClickHandler handler, PowerClickHandler powerClickHandler) {
        this.handler = handler;
        this.powerClickHandler = powerClickHandler;
    }

    @Override
    public final void accept(Object param) {
        View.OnClickListener handler = this.handler;
        PowerClickHandler powerClickHandler = this.powerClickHandler;
        // The cast throws ClassCastException if the stream emits anything other than a
        // DetailResponse.
        StatusResponse ambulanceDetail = (DetailResponse) param;
        // Only the success handler gets the power-click handler; a status of "S" or "s" goes here,
        // and any other status goes to the failure handler.
        ResponseHandler fileManagerHandler = new SuccessResponseHandler(handler, powerClickHandler);
        ResponseHandler ambulanceEtaHandler = new FailureResponseHandler(handler);
        // the response status decides which handler takes it
        if (ambulanceDetail.status.equalsIgnoreCase("S"))
            fileManagerHandler.handle(ambulanceDetail);
        else
            ambulanceEtaHandler.handle(ambulanceDetail);
    }
}
