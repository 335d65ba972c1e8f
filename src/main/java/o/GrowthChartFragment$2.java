package o;

import android.view.View;

final class GrowthChartFragment$2 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$2(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Switches to chart tab 2 only when a response is displayed and it has a weight value.
        boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getWeightHasValue() ? false : true;
        if (hasValue) {
            GrowthChartFragment.onChartTabSelected(this.fragment, 2);
        }
    }
}
