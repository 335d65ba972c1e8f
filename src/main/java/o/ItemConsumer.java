package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

final class ItemConsumer<T> implements Consumer {
    private AccountToItemsMapper owner;

    @Override
    public final void accept(Object obj) {
        AppointmentsResponse it = (AppointmentsResponse) obj;
        BaseViewModel viewModel = this.owner.observer;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Every raw response reaches handleResponse first, including ones ItemFlatMapper later
        // turns into an error.
        viewModel.handleResponse((ApiResponse) it);
    }

    ItemConsumer(AccountToItemsMapper accountToItemsMapper) {
        this.owner = accountToItemsMapper;
    }
}
