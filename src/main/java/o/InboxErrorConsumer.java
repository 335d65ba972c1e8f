package o;

import io.reactivex.functions.Consumer;

/** A failed inbox request ends loading and shows the generic error in the empty view. */
final class InboxErrorConsumer implements Consumer<Throwable> {
    private final NotificationsFragment fragment;

    InboxErrorConsumer(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception {
        fragment.onLoadError();
    }
}
