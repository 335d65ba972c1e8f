/*
 * Reads the stored access-history status when called, so a fromCallable Observable reads it on
 * each subscription.
 */
package o;

import java.util.concurrent.Callable;

final class RedzoneStatusCallable implements Callable
{
    private RedzoneFunction function;
    
    @Override
    public final Object call() {
        return RedzoneViewModel.getNotificationRepository(this.function.viewModel).getAccessHistoryStatus();
    }
    
    RedzoneStatusCallable(final RedzoneFunction function) {
        super();
        this.function = function;
    }
}
