package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the screening eligibility header card: its eligibility text, bound to a
 * ScreeningLanding.EligibilityHeader.
 */
public abstract class ScreeningEligibilityHeaderBinding extends ViewDataBinding {
    public final TextView eligibilityText;
    protected ScreeningLanding.EligibilityHeader model;

    protected ScreeningEligibilityHeaderBinding(Object bindingComponent, View root, TextView eligibilityText) {
        // No observable fields: the header is rebound when a new model is set.
        super(bindingComponent, root, 0);
        this.eligibilityText = eligibilityText;
    }

    public abstract void setModel(ScreeningLanding.EligibilityHeader model);
}
