package o;

import android.view.View;

final class GrowthChartFragment$3 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$3(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Forwards the click to GrowthChartFragment.showLogoDialog for the fragment given at
        // construction.
        GrowthChartFragment.showLogoDialog(this.fragment);
    }
}
