package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * Wraps each RedzoneResult in Observable.fromCallable, which emits it once per subscription.
 */
final class ResultToObservableFunction<T, R> implements Function
{
    @Override
    public final Object apply(final Object o) {
        final RedzoneResult result = (RedzoneResult)o;
        Intrinsics.checkNotNullParameter(result, "it");
        return Observable.fromCallable((Callable)new ResultCallable(result));
    }
}
