package o;

import kotlin.Unit;

public final class ResetCallable implements kotlin.jvm.functions.Function0 {
    private BaseActivity activity;

    @Override
    public final Object invoke() {
        BaseActivity host = this.activity;
        // Zeroes the load counter before the host callback; the returned unit carries no data.
        host.loadCount = 0;
        host.setCustomSelectionActionModeCallback();
        return Unit.INSTANCE;
    }

    public ResetCallable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
