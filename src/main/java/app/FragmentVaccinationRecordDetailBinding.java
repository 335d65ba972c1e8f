package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ObservableTimeoutTimed;

/**
 * Holds the COVID-19 records' vaccine section (fragment_covid_vaccination_vaccine_details): the
 * vaccine details last passed to setVaccineDetails. VaccineDetailFragment finds the section's
 * message, records and toggle views by id.
 */
public abstract class FragmentVaccinationRecordDetailBinding extends ViewDataBinding {
    protected ObservableTimeoutTimed.VaccineUi vaccineDetails;

    protected FragmentVaccinationRecordDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ObservableTimeoutTimed.VaccineUi getVaccineDetails() {
        return vaccineDetails;
    }

    public abstract void setVaccineDetails(ObservableTimeoutTimed.VaccineUi vaccineDetails);
}
