package o;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetInboxMessageResponse;

/**
 * Hands a page of inbox messages to the notifications screen; any other status shows the server's
 * code and message in the empty view.
 */
final class InboxLoadedConsumer implements Consumer<GetInboxMessageResponse> {
    private final NotificationsFragment fragment;

    InboxLoadedConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetInboxMessageResponse response) {
        ResponseHandler.INSTANCE.handle(response, fragment::onMessagesLoaded, fragment::onDetailsLoaded);
    }
}
