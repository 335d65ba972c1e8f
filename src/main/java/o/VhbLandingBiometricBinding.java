package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the VHB landing's biometrics section (fragment_vhb_landing_biometric): the update
 * button and the BMI, height and weight texts; VhbLandingBiometricBindingImpl implements setViewModel.
 */
public abstract class VhbLandingBiometricBinding extends ViewDataBinding {
    public final ImageView read;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final TextView tertiaryTextView;

    protected app.VhbLandingViewModel.BmiViewModel data;

    protected VhbLandingBiometricBinding(Object bindingComponent, View root, ImageView updateButton, TextView bmiText, TextView heightText, TextView weightText) {
        super(bindingComponent, root, 0);
        this.read = updateButton;
        this.primaryTextView = bmiText;
        this.secondaryTextView = heightText;
        this.tertiaryTextView = weightText;
    }

    public abstract void setViewModel(app.VhbLandingViewModel.BmiViewModel model);
}
