package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the medication list update check again once sign-in (request 1001) has succeeded.
final class UpdateCheckResultCallback implements Function0<Unit> {

    private PmlLatestFragment fragment;

    UpdateCheckResultCallback(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.checkPmlUpdate();
        return Unit.INSTANCE;
    }
}
