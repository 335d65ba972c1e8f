package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After sign-in for request 1001 RouteException loads the user's result again. */
final class LabResultRetryAction implements Function0<Unit> {
    private final RouteException activity;

    LabResultRetryAction(RouteException activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.loadData();
        return Unit.INSTANCE;
    }
}
