package o;

import android.view.View;

final class GrowthChartFragment$9 implements android.view.View.OnClickListener {
    
    private GrowthChartFragment fragment;
    
    GrowthChartFragment$9(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Delegates the click to the empty state view's onActionClicked handler.
        this.fragment.emptyStateView.onActionClicked();
    }
}
