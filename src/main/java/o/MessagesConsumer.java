package o;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * Hands the messages of the notice groups to the notifications screen; any other status shows the
 * server's code and message.
 */
final class MessagesConsumer implements Consumer<GetNoitificationsResponse> {
    private final NotificationsFragment fragment;

    MessagesConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetNoitificationsResponse response) {
        ResponseHandler.INSTANCE.handle(response, loaded -> fragment.onMessagesLoaded(loaded, loaded), fragment::onMessagesError);
    }
}
