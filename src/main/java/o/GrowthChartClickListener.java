/*
 * Click listener that asks the fragment's navigator to open the screen named "GrowthChart",
 * whatever view was tapped.
 */
package o;

import android.view.View;

final class GrowthChartClickListener implements View.OnClickListener {
    private GrowthChartFragment drain;

    GrowthChartClickListener(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.drain.navigator.openScreen("GrowthChart");
    }
}
