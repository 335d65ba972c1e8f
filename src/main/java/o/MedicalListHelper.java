package o;

import android.content.Context;

/**
 * Gets the local medication list ready before the PML list opens: medications whose alerts have
 * all ended are moved out of it.
 */
final class MedicalListHelper {
    private final Context context;

    MedicalListHelper(Context context) {
        this.context = context;
    }

    final void prepareMedicalList() {
        new Address(this.context).deactivateExpiredMedications();
    }
}
