package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in for request 1001 the update check runs again, as onAuthSuccess does for
// IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE.
final class LoginResultCallback implements Function0<Unit> {

    private PmlListActivity activity;

    LoginResultCallback(PmlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.requestPmlUpdateCheck();
        return Unit.INSTANCE;
    }
}
