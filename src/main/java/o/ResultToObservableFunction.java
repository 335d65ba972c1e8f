package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * Wraps each ApiResult in Observable.fromCallable, which emits it once per subscription.
 */
final class ResultToObservableFunction<T, R> implements Function
{
    @Override
    public final Object apply(final Object o) {
        final ApiResult result = (ApiResult)o;
        MaybeFlatten$FlatMapMaybeObserver.read(result, "it");
        return Observable.fromCallable((Callable)new ResultCallable(result));
    }
}
