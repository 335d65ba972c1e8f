package app;

import io.reactivex.functions.Consumer;

// Logs the failure and closes the dialog.
final class EServiceNavRouterDialogFragment$ErrorHandler<T> implements Consumer {
    private EServiceNavRouterDialogFragment fragment;

    EServiceNavRouterDialogFragment$ErrorHandler(EServiceNavRouterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        EServiceNavRouterDialogFragment fragment = this.fragment;
        // Network or mapping errors end here. There is no store fallback and the dialog just
        // closes.
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, (Throwable) obj);
        this.fragment.dismiss();
    }
}
