package o;

import android.view.View;

final class GrowthChartFragment$24 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$24(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Switches to chart tab 1 only when a response is displayed and it has a height value.
        boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getHeightHasValue() ? false : true;
        if (hasValue) {
            GrowthChartFragment.onChartTabSelected(this.fragment, 1);
        }
    }
}
