/*
 * Rebuilds the activity's summaries list from the reply. Each reply summary is copied into an
 * HHScreeningSummary, and each of its screenings into an HHScreening. The empty-text visibility
 * and the adapter refresh come last, once the list is complete.
 */
package app;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningSummaryResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreeningSummary;

/**
 * Lists the fetched screening summaries after the disclaimer row (index 0), each with its
 * screenings, and shows the empty text when there are none.
 */
final class ScreeningSummariesConsumer implements Consumer<GetScreeningSummaryResponse> {
    private final HealthScreeningActivity activity;

    ScreeningSummariesConsumer(HealthScreeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetScreeningSummaryResponse response) {
        o.AppUtils.hideProgress();
        // Clearing first makes a repeated load replace the rows instead of appending to them.
        activity.summaries.clear();
        // The null entry holds the disclaimer position, so the list always has one more entry than
        // there are summaries.
        activity.summaries.add(null);
        // A null summary list leaves only the placeholder, so the empty text is shown.
        if (response.getScreeningSummaries() != null) {
            for (GetScreeningSummaryResponse.ScreeningSummary item : response.getScreeningSummaries()) {
                HHScreeningSummary summary = new HHScreeningSummary();
                summary.setScreeningTitle(item.getScreeningTitle());
                summary.setScreeningType(item.getScreeningType());
                ArrayList<HHScreening> screenings = new ArrayList<HHScreening>();
                // A summary with no screenings still gets a row, with an empty list.
                if (item.getScreenings() != null) {
                    for (GetScreeningSummaryResponse.ScreeningResult result : item.getScreenings()) {
                        HHScreening screening = new HHScreening();
                        screening.setRecordId(result.getRecordId());
                        screening.setTitle(result.getTitle());
                        screening.setRecordType(result.getRecordType());
                        // Each screening takes its type from its parent summary, not from the
                        // result.
                        screening.setType(item.getScreeningType());
                        screening.setScreeningDate(result.getScreeningDate());
                        // A missing venue is kept as "", which hides the venue line.
                        screening.setScreeningVenue(result.getScreeningVenue() == null ? "" : result.getScreeningVenue());
                        screening.setScreeningResults(result.getScreeningResults());
                        screening.setSource(result.getSource());
                        screenings.add(screening);
                    }
                }
                summary.setScreenings(screenings);
                activity.summaries.add(summary);
            }
        }
        // Row 0 is the disclaimer, so one row means no summaries.
        activity.noRecordsText.setVisibility(activity.summaries.size() > 1 ? View.GONE : View.VISIBLE);
        // For example, two summaries give three rows and hide the empty text; zero summaries give
        // one row and show it.
        activity.adapter.notifyDataSetChanged();
    }
}
