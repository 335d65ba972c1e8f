package o;

import android.content.Intent;

/**
 * The caregiver's access saved from the access form: back to the caregiver list, which loads it
 * afresh (as app.UpdateSuccessCallback does for app.CaregiverFragment's same checklist).
 */
public final class CaregiverAccessSavedCallback implements ResponseHandler<ParallelFilterTry> {
    private final CaregiverAccessForm supplier;

    public CaregiverAccessSavedCallback(CaregiverAccessForm supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void apply(ParallelFilterTry response) {
        CaregiverAccessForm supplier = this.supplier;
        AppUtils.hideProgress();
        AppUtils.saveBackgroundToForeground(supplier.getActivity(), true);
        Intent intent = new Intent(supplier.getActivity(), CaregiverListActivity.class);
        // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(603979776);
        supplier.startActivity(intent);
    }
}
