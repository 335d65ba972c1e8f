package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * Binds a presenter and one message list. Each BaseResponse goes to NotificationReplyFunc on
 * success or to NotificationErrorConsumer on error.
 */
public final class NotificationConsumer implements io.reactivex.functions.Consumer {
    private NotificationsFragment callback;
    private GetNoitificationsResponse.MessageList message;

    @Override
    public final void accept(Object obj) {
        NotificationsFragment presenter = this.callback;
        GetNoitificationsResponse.MessageList messageList = this.message;
        // EmptyAction.INSTANCE fills the middle handler slot.
        ResponseHandler.INSTANCE.handle((BaseResponse) obj, new NotificationReplyFunc(presenter, messageList), EmptyAction.INSTANCE, new NotificationErrorConsumer(presenter));
    }

    public NotificationConsumer(NotificationsFragment presenter, GetNoitificationsResponse.MessageList messageList) {
        this.callback = presenter;
        this.message = messageList;
    }
}
