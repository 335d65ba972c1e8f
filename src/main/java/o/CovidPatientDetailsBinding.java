package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the bound views of the COVID-19 records' patient details: the patient's name and NRIC
 * from the view model last passed to setViewModel.
 */
public abstract class CovidPatientDetailsBinding extends ViewDataBinding {
    protected ObservableTimeoutTimed viewModel;
    public final TextView nameText;
    public final TextView nricText;

    protected CovidPatientDetailsBinding(Object bindingComponent, View root, TextView nameText,
                                         TextView nricText) {
        // Two local observable slots: 0 the name, 1 the NRIC.
        super(bindingComponent, root, 2);
        this.nameText = nameText;
        this.nricText = nricText;
    }

    public abstract void setViewModel(ObservableTimeoutTimed viewModel);
}
