package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in (request 1001) the user's discharge summaries load again.
final class DischargeReloadCallback implements Function0<Unit> {

    private DischargeListActivity activity;

    DischargeReloadCallback(DischargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.loadPage();
        return Unit.INSTANCE;
    }
}
