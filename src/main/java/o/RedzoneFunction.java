package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

final class RedzoneFunction<T, R> implements Function
{
    final RedzoneViewModel viewModel;
    
    @Override
    public final Object apply(final Object o) {
        final Account redzone = (Account)o;
        MaybeFlatten$FlatMapMaybeObserver.read((Object)redzone, "it");
        // Outside the red zone the stored status is used without a request.
        // Otherwise the status is fetched through fetchAccessHistoryStatus.
        if (!redzone.redzone) {
            return (Object)Observable.fromCallable((Callable)new RedzoneStatusCallable(this));
        }
        return (Object)RedzoneViewModel.getNotificationRepository(this.viewModel).fetchAccessHistoryStatus();
    }
    
    RedzoneFunction(final RedzoneViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
