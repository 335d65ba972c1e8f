/*
 * Turns one category's summary reply into rows on PersonalHealthFragment. accept casts the reply
 * and passes it to ResponseHandler.INSTANCE with two handlers, the first for a successful reply
 * and the second for an error reply. The success handler adds one row per summary through
 * addRowFrom. The error handler hands the whole reply to addCategory. Both handlers then raise the
 * fragment's shared loadedCount by one and call updateLoadingState, so each category reply is
 * counted exactly once.
 */
package o;

import java.util.List;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPersonalHealthSummaryByTypeResponse;

/**
 * One record category on PersonalHealthFragment: each summary becomes a record row under its
 * header (type = record type, title = header name, group = category); an error reply is listed
 * under the requested category. Either way the category counts as reported.
 */
public final class CategoryConsumer implements io.reactivex.functions.Consumer {
    private PersonalHealthFragment fragment;
    private String category;

    public CategoryConsumer(PersonalHealthFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void accept(Object obj) {
        // Copied into final locals so the anonymous handlers below can capture them.
        final PersonalHealthFragment fragment = this.fragment;
        final String category = this.category;
        // The cast throws ClassCastException if anything other than this response type arrives.
        ResponseHandler.INSTANCE.handle((GetPersonalHealthSummaryByTypeResponse) obj, new ResponseHandler<GetPersonalHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetPersonalHealthSummaryByTypeResponse response) {
                List<GetPersonalHealthSummaryByTypeResponse.PersonalHealthSummary> summaries = response.getPersonalHealthSummaries();
                // A null summary list adds no rows, but the category is still counted below.
                if (summaries != null) {
                    for (GetPersonalHealthSummaryByTypeResponse.PersonalHealthSummary summary : summaries) {
                        HealthSummary row = new HealthSummary();
                        row.category = category;
                        row.group = summary.getHeaderName();
                        row.type = summary.getRecordType();
                        // Both group and title take the header name, so rows that share a header
                        // share a group.
                        row.title = summary.getHeaderName();
                        row.lastUpdated = summary.getLastUpdatedOn();
                        // A summary with 0 records still gets a row, with hasData false; 3 records
                        // gives true.
                        row.hasData = summary.getNoOfRecords() > 0;
                        PersonalHealthFragment.addRowFrom(fragment, row);
                    }
                }
                // The count is raised before updateLoadingState so the check sees this category as
                // reported.
                fragment.loadedCount++;
                PersonalHealthFragment.updateLoadingState(fragment);
            }
        }, new ResponseHandler<GetPersonalHealthSummaryByTypeResponse>() {
            @Override
            public void apply(GetPersonalHealthSummaryByTypeResponse response) {
                // The error reply itself goes to addCategory, which lists it under the requested
                // category.
                fragment.addCategory(category, response);
                fragment.loadedCount++;
                PersonalHealthFragment.updateLoadingState(fragment);
            }
        });
    }
}
