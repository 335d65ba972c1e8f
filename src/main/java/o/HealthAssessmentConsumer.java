package o;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultDetailsResponse;

/**
 * The health assessment result of a tapped SHAS message: closes the progress dialog and shows the
 * assessment's summary; any other status shows the server's code and message.
 */
final class HealthAssessmentConsumer implements Consumer<GetHealthAssessmentResultDetailsResponse> {
    private final NotificationsFragment fragment;

    HealthAssessmentConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetHealthAssessmentResultDetailsResponse response) {
        NotificationsFragment.hideLoading();
        if (!fragment.isAdded()) {
            return;
        }
        ResponseHandler.INSTANCE.handle(response,
                loaded -> AppUtils.showDialog(fragment.getActivity(), loaded.record == null ? "" : loaded.record.getTitle(), loaded.record == null ? "" : loaded.record.getAssessmentSummary(), true),
                failed -> AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(failed.code, failed.message), true));
    }
}
