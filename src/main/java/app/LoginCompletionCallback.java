package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in (request 1001 or 1002) the due-medication update check runs again, as it does for
// the session-expiry identifiers in onAuthSuccess.
final class LoginCompletionCallback implements Function0<Unit> {

    private DueMedicationActivity activity;

    LoginCompletionCallback(DueMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.checkDueMedicationUpdate();
        return Unit.INSTANCE;
    }
}
