/*
 * Stores the legend from a successful response as the activity's htmlContent and calls
 * invalidateOptionsMenu so the options menu is rebuilt; it runs when ScreeningLegendConsumer sees
 * status S.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;

public final class ScreeningLegendLoadedHandler implements ResponseHandler {
    private ScreeningDetailsActivity observer;

    public ScreeningLegendLoadedHandler(ScreeningDetailsActivity observer) {
        this.observer = observer;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ScreeningDetailsActivity observer = this.observer;
        observer.htmlContent = ((GetPersonalHealthLegendResponse) result).getLegend();
        observer.invalidateOptionsMenu();
        GeneralUtils.read();
    }
}
