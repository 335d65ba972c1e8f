package o;

final class GrowthChartFragment$19 implements java.lang.Runnable {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$19(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void run() {
        // Skipped once the fragment is detached; field code 0 goes with the head views, and
        // headValidation is set before refreshInputs runs.
        if (this.fragment.getCurrentResponse() != null) {
            GrowthChartFragment target = this.fragment;
            target.headValidation = GrowthChartFragment.validateInput(target, 0,
                    target.headInput.getText().toString(), this.fragment.headInput, this.fragment.headError,
                    this.fragment.headHint, this.fragment.headLabel);
            GrowthChartFragment.refreshInputs(this.fragment);
        }
    }
}
