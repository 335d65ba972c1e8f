package o;

import android.view.View;

final class GrowthChartFragment$4 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$4(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Switches to chart tab 3 only when a response is displayed and its bMIHasValue is true.
        boolean hasValue = this.fragment.displayedResponse == null || !this.fragment.displayedResponse.getDetails().getBMIHasValue() ? false : true;
        if (hasValue) {
            GrowthChartFragment.onChartTabSelected(this.fragment, 3);
        }
    }
}
