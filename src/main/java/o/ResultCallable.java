/*
 * Returns the ApiResult given at construction on every call, for fromCallable to emit.
 */
package o;

import java.util.concurrent.Callable;

final class ResultCallable implements Callable
{
    private ApiResult result;
    
    @Override
    public final Object call() {
        return this.result;
    }
    
    ResultCallable(final ApiResult result) {
        this.result = result;
    }
}
