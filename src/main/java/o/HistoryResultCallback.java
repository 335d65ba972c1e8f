package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After sign-in for request 1001 CalendarActivity loads the access history again. */
final class HistoryResultCallback implements Function0<Unit> {
    private final CalendarActivity activity;

    HistoryResultCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.loadData(true);
        return Unit.INSTANCE;
    }
}
