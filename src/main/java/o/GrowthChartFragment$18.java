package o;

final class GrowthChartFragment$18 implements java.lang.Runnable {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$18(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void run() {
        // Skipped once the fragment is detached; field code 2 goes with the weight views, and
        // weightValidation is set before refreshInputs runs.
        if (this.fragment.getCurrentResponse() != null) {
            GrowthChartFragment target = this.fragment;
            target.weightValidation = GrowthChartFragment.validateInput(target, 2,
                    target.weightInput.getText().toString(), this.fragment.weightInput, this.fragment.weightError,
                    this.fragment.weightHint, this.fragment.weightLabel);
            GrowthChartFragment.refreshInputs(this.fragment);
        }
    }
}
