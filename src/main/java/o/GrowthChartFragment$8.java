package o;

import android.view.View;

final class GrowthChartFragment$8 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$8(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Saves the growth data first, then dismisses logoDialog, which must already exist at that
        // point.
        GrowthChartFragment.saveGrowthData(this.fragment);
        this.fragment.logoDialog.dismiss();
    }
}
