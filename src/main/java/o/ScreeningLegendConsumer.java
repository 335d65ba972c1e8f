/*
 * Receives a legend response from an RxJava stream for a screening-details activity and picks one
 * of two handlers built per call: ScreeningLegendLoadedHandler stores the legend,
 * ScreeningLegendErrorAlertHandler shows the reply's message.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

import io.reactivex.functions.Consumer;

public final class ScreeningLegendConsumer implements Consumer {
    private ScreeningDetailsActivity observer;

    public ScreeningLegendConsumer(ScreeningDetailsActivity observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) {
        ScreeningDetailsActivity observer = this.observer;
        ResponseHandler stateHandler = new ScreeningLegendLoadedHandler(observer);
        ResponseHandler messageHandler = new ScreeningLegendErrorAlertHandler(observer);
        // The object must be a GetPersonalHealthLegendResponse; a null status would throw at
        // equalsIgnoreCase, and a lowercase "s" also counts as success.
        GetPersonalHealthLegendResponse response = (GetPersonalHealthLegendResponse) obj;
        // Status "S" takes the state path; any other status shows the response message.
        if (response.status.equalsIgnoreCase("S")) {
            stateHandler.apply(response);
        } else {
            messageHandler.apply(response);
        }
    }
}
