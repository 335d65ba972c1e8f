/*
 * Passes each event from an appointment item on to the view model's subject, which the fragment
 * listens to.
 */
package o;

import io.reactivex.functions.Consumer;

final class SubjectForwarder<T> implements Consumer<Object> {
    private ItemsLoadedConsumer outer;

    @Override
    public final void accept(Object obj) {
        this.outer.observer.subject.onNext(obj);
    }

    SubjectForwarder(ItemsLoadedConsumer itemsLoadedConsumer) {
        this.outer = itemsLoadedConsumer;
    }
}
