/*
 * Lets callers rerun the detail screen's presenter load on that screen's current summary through
 * the Function0 interface.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Reloads the selected prescription summary into the detail screen.
public final class LoadTask implements Function0 {

    private PrescriptionDetailActivity detailActivity;

    public LoadTask(PrescriptionDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public final Object invoke() {
        // Presenter and summary are read at call time, so later changes to either field on the
        // activity are used.
        this.detailActivity.presenter.load(this.detailActivity.summary);
        return VoidResult.INSTANCE;
    }

}
