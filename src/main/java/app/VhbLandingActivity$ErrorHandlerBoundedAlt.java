package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import o.RuntimeChecks;
import o.AlertHelper;

/**
 * Error path for errorEvent itself, separate from the errorCode routing. Any throwable is logged
 * against the navigation events and the generic alert is shown.
 */
final class VhbLandingActivity$ErrorHandlerBoundedAlt<T> implements io.reactivex.functions.Consumer {
    private VhbNavigationEvents observer;
    private VhbLandingActivity activity;

    VhbLandingActivity$ErrorHandlerBoundedAlt(VhbNavigationEvents observer, VhbLandingActivity activity) {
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
