/*
 * Feeds each NotificationsResource from a stream into ResponseHandler.INSTANCE.handle, with a
 * success consumer and loading action bound to the fragment and errors sent to
 * IgnoredErrorConsumer.
 */
package o;

public final class SynResetConsumer implements io.reactivex.functions.Consumer {
    private NotificationsFragment host;

    public SynResetConsumer(NotificationsFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        NotificationsFragment fragment = this.host;
        ResponseHandler.INSTANCE.handle((NotificationsResource) obj, new NotificationsSuccessConsumer(fragment), IgnoredErrorConsumer.INSTANCE, new NotificationsLoadingAction(fragment));
    }
}
