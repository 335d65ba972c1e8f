package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class StepperLayout
extends TransitionSet {
    public StepperLayout() {
        this.initialize();
    }

    public StepperLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialize();
    }

    private void initialize() {
        this.setOrdering(1);
        // Steps are added in this order; addTransition returns the set, so the calls chain.
        this.addTransition(new Fade(2)).addTransition(new ChangeBounds()).addTransition(new Fade(1));
    }
}
