/*
 * Takes a ListResult from an Rx stream and passes it to ResponseHandler.INSTANCE, along with an
 * ItemListSuccessHandler, an ActivityResultHandler and an ItemListFailureHandler, all built on the
 * same list activity.
 */
package o;

public final class MapSubscriberConsumer implements io.reactivex.functions.Consumer {
    private ItemListActivity subscription;

    public MapSubscriberConsumer(ItemListActivity subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void accept(Object t) {
        ItemListActivity subscription = this.subscription;
        ListResult _data = (ListResult) t;
        ResponseHandler.INSTANCE.handle(_data, new ItemListSuccessHandler(subscription), new ActivityResultHandler(subscription), new ItemListFailureHandler(subscription));
    }
}
