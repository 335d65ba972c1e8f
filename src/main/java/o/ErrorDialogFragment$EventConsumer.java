package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * Handles one dismiss event by trying to open the home screen. Any failure is logged against the
 * view model.
 */
final class ErrorDialogFragment$EventConsumer<T> implements Consumer<Object> {
    private ErrorState viewModel;
    private ErrorDialogFragment fragment;

    ErrorDialogFragment$EventConsumer(final ErrorState viewModel, final ErrorDialogFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        try {
            ErrorDialogFragment.openHome(this.fragment);
        } catch (Exception e) {
            final ErrorState errorViewModel = this.viewModel;
            final Throwable throwable = (Throwable) e;
            NullChecks.checkParameterIsNotNull(errorViewModel, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorViewModel, throwable);
        } finally {
            // Runs even when navigation fails, so the dialog never stays open after an event.
            this.fragment.dismiss();
        }
    }
}
