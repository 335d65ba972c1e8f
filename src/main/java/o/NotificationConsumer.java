package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

/**
 * Binds a presenter and one message list. Each ApiResult goes to NotificationSuccessAction on
 * success or to NotificationErrorConsumer on error.
 */
public final class NotificationConsumer implements io.reactivex.functions.Consumer {
    private NotificationsPresenter callback;
    private GetNoitificationsResponse.MessageList message;

    @Override
    public final void accept(Object obj) {
        NotificationsPresenter presenter = this.callback;
        GetNoitificationsResponse.MessageList messageList = this.message;
        // EmptyAction.INSTANCE fills the middle handler slot.
        ResponseProcessor.Companion.process((ApiResult) obj, new NotificationSuccessAction(presenter, messageList), EmptyAction.INSTANCE, new NotificationErrorConsumer(presenter));
    }

    public NotificationConsumer(NotificationsPresenter presenter, GetNoitificationsResponse.MessageList messageList) {
        this.callback = presenter;
        this.message = messageList;
    }
}
