/*
 * Shows a legend response's formatted code and message in a dialog on the screening-details
 * activity, then calls GeneralUtils.read(); ScreeningLegendConsumer uses it for any status other
 * than S.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

public final class ScreeningLegendErrorAlertHandler implements ResponseHandler {
    private ScreeningDetailsActivity observer;

    public ScreeningLegendErrorAlertHandler(ScreeningDetailsActivity observer) {
        this.observer = observer;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ScreeningDetailsActivity observer = this.observer;
        GetPersonalHealthLegendResponse response = (GetPersonalHealthLegendResponse) result;
        // Unlike ReplyMessageAlertCallback, the message is shown before AppUtils.hideProgress() runs. The
        // result must be a GetPersonalHealthLegendResponse.
        AppUtils.showDialog(observer, "", ErrorMessages.format(response.code, response.message), true);
        // This call follows the dialog, the reverse of the order in the other alert handlers.
        GeneralUtils.read();
    }
}
