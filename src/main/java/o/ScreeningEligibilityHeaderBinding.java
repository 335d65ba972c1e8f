package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the title view (the screening eligibility header's text); subclasses implement
 * setModel.
 */
public abstract class ScreeningEligibilityHeaderBinding extends ViewDataBinding {
  public final TextView eligibilityText;

  protected ScreeningLanding.EligibilityHeader model;

  protected ScreeningEligibilityHeaderBinding(Object bindingComponent, View root, TextView titleText
      ) {
    super(bindingComponent, root, 0);
    this.eligibilityText = titleText;
  }
  public abstract void setModel(ScreeningLanding.EligibilityHeader model);
}
