package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import o.RuntimeChecks;
import o.AlertHelper;

/**
 * Error path for homeEvent. Any throwable is logged against the navigation events object, followed
 * by the same generic connectivity alert.
 */
final class VhbLandingActivity$ErrorHandlerBounded<T> implements io.reactivex.functions.Consumer {
    private VhbNavigationEvents observer;
    private VhbLandingActivity activity;

    VhbLandingActivity$ErrorHandlerBounded(VhbNavigationEvents observer, VhbLandingActivity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        VhbNavigationEvents events = this.observer;
        RuntimeChecks.checkParameterNotNull(events, "$this$logError");
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
        AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
