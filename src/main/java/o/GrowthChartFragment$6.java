package o;

import android.view.View;

final class GrowthChartFragment$6 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$6(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Dismisses logoDialog, which must already exist whenever this listener can fire.
        this.fragment.logoDialog.dismiss();
    }
}
