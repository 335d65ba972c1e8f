package app;

import io.reactivex.functions.Consumer;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningSummaryResponse;

/**
 * Keeps the message the server sends with the summary reply as the footer note, which the list
 * shows under its disclaimer row (a null or empty message hides it).
 */
final class SummariesConsumer implements Consumer<GetScreeningSummaryResponse> {
    private final HealthScreeningActivity activity;

    SummariesConsumer(HealthScreeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetScreeningSummaryResponse response) {
        o.AppUtils.hideProgress();
        activity.footerNote = response.message;
        activity.adapter.notifyDataSetChanged();
    }
}
