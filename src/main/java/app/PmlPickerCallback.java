package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs DailyScheduleFragment's update check again once sign-in (request 1001) has succeeded.
final class PmlPickerCallback implements Function0<Unit> {

    private DailyScheduleFragment fragment;

    PmlPickerCallback(DailyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.checkPmlUpdate();
        return Unit.INSTANCE;
    }
}
