package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in for request 1001 the update check runs again, as onAuthSuccess does for
// IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE.
final class MedicationListLoginCallback implements Function0<Unit> {

    private MedicationListActivity activity;

    MedicationListLoginCallback(MedicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.onAuthSuccess("IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        return Unit.INSTANCE;
    }
}
