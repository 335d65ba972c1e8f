package o;

import io.reactivex.functions.Consumer;

/**
 * Hands the notice groups to the notifications screen; a reply without status "S" gets the same
 * load error as a failed request.
 */
final class NoticeGroupsConsumer implements Consumer<NoticeGroupsResponse> {
    private final NotificationsFragment fragment;

    NoticeGroupsConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(NoticeGroupsResponse response) {
        ResponseHandler.INSTANCE.handle(response, fragment::onNoticeGroupsLoaded, failed -> fragment.showLoadError());
    }
}
