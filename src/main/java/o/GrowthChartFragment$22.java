package o;

import android.view.View;

final class GrowthChartFragment$22 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$22(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Switches to chart tab 0 only when a response is displayed and it has a head
        // circumference value.
        boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getHeadCircumferenceHasValue() ? false : true;
        if (hasValue) {
            GrowthChartFragment.onChartTabSelected(this.fragment, 0);
        }
    }
}
