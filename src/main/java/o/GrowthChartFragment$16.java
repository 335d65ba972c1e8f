package o;

final class GrowthChartFragment$16 implements java.lang.Runnable {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$16(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void run() {
        // Skipped once the fragment is detached; field code 1 goes with the height views, and
        // heightValidation is set before refreshInputs runs.
        if (this.fragment.getCurrentResponse() != null) {
            GrowthChartFragment target = this.fragment;
            target.heightValidation = GrowthChartFragment.validateInput(target, 1,
                    target.heightInput.getText().toString(), this.fragment.heightInput, this.fragment.heightError,
                    this.fragment.heightHint, this.fragment.heightLabel);
            GrowthChartFragment.refreshInputs(this.fragment);
        }
    }
}
