package o;

import io.reactivex.functions.Consumer;

/**
 * Handles retry events for the view model it holds, running reset before load each time.
 */
final class ArticlesFragment$HolderConsumer implements Consumer<Object> {
    private AppointmentItem.ArticleItem.ArticlesViewModel holder;

    ArticlesFragment$HolderConsumer(AppointmentItem.ArticleItem.ArticlesViewModel holder) {
        this.holder = holder;
    }

    // Resets the view model and loads its data again on every event.
    @Override
    public final void accept(Object event) {
        BaseViewModel viewModel = this.holder;
        viewModel.onCleared();
        viewModel.load();
    }
}
