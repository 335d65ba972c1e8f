/*
 * Handles one category's reply during a multi-category records search on ObservableMap. On
 * success, each summary is copied into a HealthSummary row and added with addSection. On failure,
 * the requested category and the reply go to onCategoryFailed. Both branches then increment
 * searchIndex and call checkSearchCompleted, so each reply advances the search by exactly one
 * whatever its outcome.
 */
package o;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthSummaryByTypeResponse;

/**
 * One record category of the member on ObservableMap: each summary becomes a row under its header
 * (type = record type, title = header name); an error reply is listed under the requested
 * category. Either way the category counts as searched.
 */
public final class FamilyRecordsConsumer implements io.reactivex.functions.Consumer {
    private ObservableMap fragment;
    private String category;

    public FamilyRecordsConsumer(ObservableMap fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void accept(Object obj) {
        final ObservableMap fragment = this.fragment;
        // Captured for the failure branch only, because the reply itself does not say which
        // category was asked for.
        final String category = this.category;
        ResponseHandler.INSTANCE.handle((GetFamilyHealthSummaryByTypeResponse) obj, new ResponseHandler<GetFamilyHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetFamilyHealthSummaryByTypeResponse response) {
                List<GetFamilyHealthSummaryByTypeResponse.FamilyHealthSummary> summaries = response.getFamilyHealthSummaries();
                // A null list adds no rows, but the category is still counted below.
                if (summaries != null) {
                    for (GetFamilyHealthSummaryByTypeResponse.FamilyHealthSummary summary : summaries) {
                        HealthSummary row = new HealthSummary();
                        row.type = summary.getRecordType();
                        // The header name fills both group and title, so rows are grouped by
                        // header.
                        row.group = summary.getHeaderName();
                        row.title = summary.getHeaderName();
                        row.lastUpdated = summary.getLastUpdatedOn();
                        fragment.addSection(row);
                    }
                }
                // The increment must come before the check. With the order swapped, the last reply
                // would check a count one short and the search would never complete.
                fragment.searchIndex++;
                fragment.checkSearchCompleted();
            }
        }, new ResponseHandler<GetFamilyHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetFamilyHealthSummaryByTypeResponse response) {
                // The failed reply is passed on unchanged, so its code and message can be shown
                // under the category.
                fragment.onCategoryFailed(category, response);
                fragment.searchIndex++;
                fragment.checkSearchCompleted();
            }
        });
    }
}
