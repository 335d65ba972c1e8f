/*
 * Reports a failed item fetch on the appointments view model, which it reaches through the
 * consumer it was built with. It logs the throwable, then raises the error flag and lowers the
 * loading flag, so the screen leaves its progress state and shows the error view. Each flag is
 * written only when its value actually changes. Its callbacks are notified only when some are
 * registered.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class AccountItemsErrorReporter implements ErrorCallback {
    private AccountItemsErrorConsumer consumer;

    @Override
    public final void onError(Throwable th) {
        AppointmentsViewModel viewModel = this.consumer.owner.observer;
        Intrinsics.checkNotNullParameter(viewModel, "$this$logError");
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(viewModel, th);
        Object errorState = this.consumer.owner.observer.errorState.value;
        if (errorState == null) {
            Intrinsics.throwNpe();
        }
        app.ObservableFlag shown = ((ErrorState) errorState).visible;
        showError: {
            // The callback list is read under the flag's own lock, but notification runs after the
            // lock is released. When no callbacks are registered, the new value is still stored.
            if (true != shown.value) {
                shown.value = true;
                synchronized (shown) {
                    if (shown.callbacks == null) {
                        break showError;
                    }
                }
                shown.callbacks.notifyCallbacks(shown, 0, null);
            }
        }
        Object progressState = this.consumer.owner.observer.loadingState.value;
        if (progressState == null) {
            Intrinsics.throwNpe();
        }
        app.ObservableFlag progress = ((LoadingState) progressState).loading;
        if (progress.value) {
            progress.value = false;
            synchronized (progress) {
                if (progress.callbacks == null) {
                    return;
                }
            }
            progress.callbacks.notifyCallbacks(progress, 0, null);
        }
    }

    AccountItemsErrorReporter(AccountItemsErrorConsumer errorConsumer) {
        this.consumer = errorConsumer;
    }
}
