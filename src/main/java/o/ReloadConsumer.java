/*
 * On each error-view click, clears the view model's subscriptions and then loads again, so only
 * one account pipeline stays active.
 */
package o;

import io.reactivex.functions.Consumer;

final class ReloadConsumer<T> implements Consumer<Object> {
    private AppointmentsViewModel observer;

    @Override
    public final void accept(Object obj) {
        BaseViewModel viewModel = this.observer;
        viewModel.onCleared();
        viewModel.load();
    }

    ReloadConsumer(AppointmentsViewModel appointmentsViewModel) {
        this.observer = appointmentsViewModel;
    }
}
