package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in for request 1002 the ordered medications load again.
final class MedicationResultCallback implements Function0<Unit> {

    private AddOrderedMedicationActivity activity;

    MedicationResultCallback(AddOrderedMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.loadMedications();
        return Unit.INSTANCE;
    }
}
