/*
 * Restarts record loading on the personal health fragment. The finished-load counter is set back
 * to zero before subscribeToRecords runs, so later increments start from a fresh count.
 */
package o;

import kotlin.Unit;

public final class ResetCallable implements kotlin.jvm.functions.Function0 {
    private PersonalHealthFragment activity;

    @Override
    public final Object invoke() {
        PersonalHealthFragment host = this.activity;
        host.loadedCount = 0;
        host.subscribeToRecords();
        return UnitValue.INSTANCE;
    }

    public ResetCallable(PersonalHealthFragment baseActivity) {
        this.activity = baseActivity;
    }
}
