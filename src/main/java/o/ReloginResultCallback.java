package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in for request 1002 the list download runs again, as onAuthSuccess does for
// IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST.
final class ReloginResultCallback implements Function0<Unit> {

    private MedicationListActivity activity;

    ReloginResultCallback(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.onAuthSuccess("IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
        return Unit.INSTANCE;
    }
}
