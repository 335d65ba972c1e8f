package o;

import android.view.View;

/**
 * Forwards every click to GrowthChartFragment.toggleMenu for the fragment given at construction.
 */
final class GrowthChartFragment$1 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$1(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        GrowthChartFragment.toggleMenu(this.fragment);
    }
}
