package o;

import android.view.View;

final class GrowthChartFragment$5 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$5(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Forwards the click to GrowthChartFragment.resetForm for the fragment given at
        // construction.
        GrowthChartFragment.resetForm(this.fragment);
    }
}
