/*
 * Wraps a DischargeDetailsActivity as a Kotlin no-argument function, so invoking it reloads the
 * activity's discharge details and returns the shared Unit value.
 */
package app;

import kotlin.Unit;
import o.DischargeDetailsActivity;
import o.UnitValue;

public final class DischargeDetailsReloadFunction implements kotlin.jvm.functions.Function0 {
    private DischargeDetailsActivity activity;

    public DischargeDetailsReloadFunction(DischargeDetailsActivity dischargeDetailsActivity) {
        this.activity = dischargeDetailsActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.loadDischargeDetails();
        return UnitValue.INSTANCE;
    }
}
