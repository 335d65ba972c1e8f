/*
 * Handles a failed request for one family health summary category. It reports the named category's
 * failure to the map, advances its search index, then asks it whether the whole search has
 * finished.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthSummaryByTypeResponse;

public final class HealthSummaryCategoryFailureHandler implements ResponseHandler {
    private String name;
    private ObservableMap url;

    public HealthSummaryCategoryFailureHandler(ObservableMap url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final void apply(ParallelFilterTry event) {
        ObservableMap url = this.url;
        url.onCategoryFailed(name, (GetFamilyHealthSummaryByTypeResponse) event);
        // The index is advanced before the completion check, so the check already counts this
        // failed category.
        url.searchIndex++;
        url.checkSearchCompleted();
    }
}
