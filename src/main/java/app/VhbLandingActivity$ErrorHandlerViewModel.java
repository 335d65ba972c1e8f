package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import o.RuntimeChecks;
import o.AlertHelper;

/**
 * Error path for showTabsEvent. Any throwable is logged against the view model and the generic
 * connectivity alert is shown; the tabs are not added.
 */
final class VhbLandingActivity$ErrorHandlerViewModel<T> implements io.reactivex.functions.Consumer {
    private VhbLandingViewModel viewModel;
    private VhbLandingActivity activity;

    VhbLandingActivity$ErrorHandlerViewModel(VhbLandingViewModel viewModel, VhbLandingActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        VhbLandingViewModel model = this.viewModel;
        RuntimeChecks.checkParameterNotNull(model, "$this$logError");
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(model, th);
        AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
