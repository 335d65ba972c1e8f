package o;

import android.view.View;

final class GrowthChartFragment$10 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$10(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Dismisses menuDialog, which must already exist whenever this listener can fire.
        this.fragment.menuDialog.dismiss();
    }
}
