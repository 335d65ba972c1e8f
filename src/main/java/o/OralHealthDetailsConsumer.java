package o;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOralHealthStatusDetailsResponse;

/**
 * The oral health status of a tapped DENTALVISIT/OHS message: closes the progress dialog and
 * shows its results; any other status shows the server's code and message.
 */
final class OralHealthDetailsConsumer implements Consumer<GetOralHealthStatusDetailsResponse> {
    private final NotificationsFragment fragment;

    OralHealthDetailsConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetOralHealthStatusDetailsResponse response) {
        NotificationsFragment.stopLoading();
        if (!fragment.isAdded()) {
            return;
        }
        ResponseHandler.INSTANCE.handle(response,
                loaded -> AppUtils.showDialog(fragment.getActivity(), loaded.record == null ? "" : loaded.record.getTitle(), loaded.record == null ? "" : loaded.record.getResults(), true),
                failed -> AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(failed.code, failed.message), true));
    }
}
