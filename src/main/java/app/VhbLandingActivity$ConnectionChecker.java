package app;

import kotlin.jvm.internal.Intrinsics;
import o.RuntimeChecks;

/**
 * Success path for errorEvent. errorCode must be non-null. CODE_NO_INTERNET_CONNECTION starts the
 * flow for request 1003; any other code opens the profile dialog.
 */
final class VhbLandingActivity$ConnectionChecker<T> implements io.reactivex.functions.Consumer<Object> {
    private VhbNavigationEvents observer;
    private VhbLandingActivity activity;

    VhbLandingActivity$ConnectionChecker(VhbNavigationEvents observer, VhbLandingActivity activity) {
        this.observer = observer;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Object errorCode = this.observer.errorCode.value;
        if (errorCode == null) {
            RuntimeChecks.throwNullPointer();
        }
        if (RuntimeChecks.areEqual((Object) (String) errorCode, (Object) "CODE_NO_INTERNET_CONNECTION")) {
            VhbLandingActivity.startBiometricsFlow(this.activity);
            return;
        }
        VhbLandingActivity.showProfileFields(this.activity);
    }
}
