/*
 * Click listener that dismisses the fragment's info dialog; infoDialog must already be set when
 * the tap happens.
 */
package o;

import android.view.View;

final class GrowthInfoDismissListener implements View.OnClickListener {
    private GrowthChartFragment drain;

    GrowthInfoDismissListener(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.drain.infoDialog.dismiss();
    }
}
