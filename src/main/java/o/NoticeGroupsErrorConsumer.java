package o;

import io.reactivex.functions.Consumer;

/** A failed notice group request shows the screen's load error. */
final class NoticeGroupsErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    NoticeGroupsErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) {
        fragment.showLoadError();
    }
}
