package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Downloads DailyScheduleFragment's medication list again once sign-in (request 1002) has
// succeeded.
final class PmlListCallback implements Function0<Unit> {

    private DailyScheduleFragment fragment;

    PmlListCallback(DailyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.refreshSchedule();
        return Unit.INSTANCE;
    }
}
