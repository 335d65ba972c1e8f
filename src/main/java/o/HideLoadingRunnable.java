/*
 * Hides the activity's loading overlay when run; onLoadComplete posts it 1500 ms after loading
 * finishes, and any exception only triggers an error-log call.
 */
package o;

import android.view.View;

final class HideLoadingRunnable implements Runnable {
    private MedicationsActivity activity;

    HideLoadingRunnable(MedicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            this.activity.loadingLayout.setVisibility(View.GONE);

        } catch (Exception ex) {
            MedicationsActivity.getTag();
            ex.getMessage();
            Utils.logError();
        }
    }
}
