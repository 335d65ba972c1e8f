/*
 * Kotlin Function0 that runs performAction on the given DashboardViewModel and returns
 * UnitValue.INSTANCE as its result.
 */
package o;

import kotlin.Unit;

public final class ScreenActionFunction implements kotlin.jvm.functions.Function0 {
    private app.DashboardViewModel screen;

    @Override
    public final Object invoke() {
        this.screen.performAction();
        return UnitValue.INSTANCE;
    }

    public ScreenActionFunction(app.DashboardViewModel actionScreen) {
        this.screen = actionScreen;
    }
}
