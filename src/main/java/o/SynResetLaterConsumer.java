/*
 * Feeds each RecordResource into ResponseHandler.INSTANCE.handle: success results go to the
 * fragment's onRecordLoaded, errors to a RecordErrorConsumer and loading state to a
 * RecordLoadingAction, all bound to the fragment.
 */
package o;

public final class SynResetLaterConsumer implements io.reactivex.functions.Consumer {
    private NotificationsFragment host;

    public SynResetLaterConsumer(NotificationsFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        NotificationsFragment fragment = this.host;
        ResponseHandler.INSTANCE.handle((RecordResource) obj,
                result -> fragment.onRecordLoaded(result), new RecordErrorConsumer(fragment),
                new RecordLoadingAction(fragment));
    }
}
