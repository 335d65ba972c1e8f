package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import o.RuntimeChecks;
import o.AlertHelper;

/**
 * Error path for authenticateEvent. Any throwable is logged against the auth events and the
 * generic connectivity alert is shown; no authentication starts.
 */
final class VhbLandingActivity$ErrorHandlerUnbounded<T> implements io.reactivex.functions.Consumer {
    private VhbAuthEvents observer;
    private VhbLandingActivity activity;

    VhbLandingActivity$ErrorHandlerUnbounded(VhbAuthEvents observer, VhbLandingActivity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        VhbAuthEvents events = this.observer;
        RuntimeChecks.checkParameterNotNull(events, "$this$logError");
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
        AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
