package o;

import io.reactivex.functions.Consumer;

/** A failed messages request shows the screen's load error. */
final class MessagesErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    MessagesErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) {
        fragment.showLoadError();
    }
}
