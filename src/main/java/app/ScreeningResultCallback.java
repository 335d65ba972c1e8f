/*
 * Invoking it re-runs both of HealthScreeningActivity's loads and returns Unit, as a Kotlin
 * no-argument function must.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in (request 1001) both screening loads run again.
final class ScreeningResultCallback implements Function0<Unit> {

    private HealthScreeningActivity activity;

    ScreeningResultCallback(HealthScreeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.loadScreeningSummaries();
        this.activity.loadSummaries();
        return Unit.INSTANCE;
    }
}
