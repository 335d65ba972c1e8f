package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the health profile's biometrics step (fragment_vhb_profile_biometrics): the
 * height and weight inputs with their error texts, the metric check box and the submit button,
 * bound to the biometrics form o.OptionalMethod. The views are assigned in the order of the
 * constructor arguments.
 */
public abstract class BiometricsBinding extends ViewDataBinding {
    public final Button button;
    public final CheckBox optionCheckBox;
    public final EditText firstEdit;
    public final TextView firstMessageView;
    public final TextView secondMessageView;
    public final EditText secondEdit;
    protected OptionalMethod model;

    protected BiometricsBinding(Object component, View root, Button button, CheckBox optionCheckBox, EditText firstEdit, TextView firstMessageView, TextView secondMessageView, EditText secondEdit) {
        // 7 is the count of observed fields: the status, its active flag, the two messages, the
        // metric flag and the two values.
        super(component, root, 7);
        this.button = button;
        this.optionCheckBox = optionCheckBox;
        this.firstEdit = firstEdit;
        this.firstMessageView = firstMessageView;
        this.secondMessageView = secondMessageView;
        this.secondEdit = secondEdit;
    }

    public abstract void setModel(OptionalMethod model);

    public final OptionalMethod getModel() {
        return this.model;
    }
}
