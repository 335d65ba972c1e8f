package o;

import android.content.Context;
import android.util.AttributeSet;

public final class StepperLayout
extends ScrollBase {
    public StepperLayout() {
        this.initialize();
    }

    public StepperLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialize();
    }

    private void initialize() {
        this.setOrientation(1);
        // Steps are added in this order; addStep returns the layout, so the calls chain.
        this.addStep(new Step(2)).addStep(new FinishStep()).addStep(new Step(1));
    }
}
