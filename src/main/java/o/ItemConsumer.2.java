package o;

import io.reactivex.functions.Consumer;

final class ItemConsumer<T> implements Consumer {
    private LoadItems viewModelHolder;

    ItemConsumer(LoadItems loadItems) {
        this.viewModelHolder = loadItems;
    }

    @Override
    public final void accept(Object obj) {
        // Called once per source emission, so the same item can be pushed repeatedly.
        this.viewModelHolder.viewModel.itemsSubject.onNext((CollectItem) obj);
    }
}
