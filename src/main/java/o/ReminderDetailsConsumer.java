package o;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndReminderDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * The notice or reminder of a tapped SREMINDER message: closes the progress dialog and shows it
 * under the message's title; any other status shows the server's code and message.
 */
final class ReminderDetailsConsumer implements Consumer<GetNotificationAndReminderDetailsResponse> {
    private final NotificationsFragment fragment;
    private final GetNoitificationsResponse.MessageList message;

    ReminderDetailsConsumer(NotificationsFragment fragment, GetNoitificationsResponse.MessageList message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void accept(GetNotificationAndReminderDetailsResponse response) {
        NotificationsFragment.dismissLoader();
        if (!fragment.isAdded()) {
            return;
        }
        ResponseHandler.INSTANCE.handle(response,
                loaded -> AppUtils.showDialog(fragment.getActivity(), message.getTitle(), loaded.record == null ? "" : loaded.record.getLetterName() + "\n" + loaded.record.getRecordDate() + "\n" + loaded.record.getVenue(), true),
                failed -> AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(failed.code, failed.message), true));
    }
}
