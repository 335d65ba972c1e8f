/*
 * A Kotlin no-argument function that reruns MedicationsActivity.loadItems and returns Unit, as
 * Function0<Unit> requires.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in (request 1001) the medications list loads again.
final class MedicationsReloadCallback implements Function0<Unit> {

    private MedicationsActivity activity;

    MedicationsReloadCallback(MedicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.loadItems();
        return Unit.INSTANCE;
    }
}
