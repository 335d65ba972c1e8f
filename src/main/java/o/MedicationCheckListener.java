/*
 * Copies a checkbox's checked state into the HHPMLOrderedMedication it was built with, so the
 * model's selection follows the user's taps.
 */
package o;

import android.widget.CompoundButton;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLOrderedMedication;

/**
 * Listener that updates the selected state of an ordered medication.
 */

final class MedicationCheckListener implements CompoundButton.OnCheckedChangeListener {
    private HHPMLOrderedMedication medication;

    MedicationCheckListener(HHPMLOrderedMedication medication) {
        this.medication = medication;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the model changes here. The adapter reads it back on the next bind.
        medication.setMedSelected(isChecked);
    }
}
