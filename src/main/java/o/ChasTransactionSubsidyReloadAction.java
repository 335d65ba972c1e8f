/*
 * Function0 callback that reads the chosen subsidy option and the drug switch from the transaction
 * history activity it was built with, and passes them to that activity's presenter.handleResult.
 * Both paths return the same shared static constant.
 */
package o;

import kotlin.Unit;

public final class ChasTransactionSubsidyReloadAction implements kotlin.jvm.functions.Function0 {
    private app.ChasTransactionHistoryActivity IconCompatParcelizer;

    @Override
    public final Object invoke() {
        app.ChasTransactionHistoryActivity repeatWhenObserver = this.IconCompatParcelizer;
        // Takes the subsidy option at the spinner's selected position from the subsidyOptions list.
        String str = repeatWhenObserver.subsidyOptions.get(repeatWhenObserver.subsidySpinner.getSelectedItemPosition());
        // Visibility 0 is VISIBLE. A hidden switch sends false for both flags, so a checked but
        // hidden switch still gives handleResult(str, false, false).
        if (repeatWhenObserver.withDrugSwitch.getVisibility() == 0) {
            repeatWhenObserver.presenter.handleResult(str, true, repeatWhenObserver.withDrugSwitch.isChecked());
            return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
        }
        repeatWhenObserver.presenter.handleResult(str, false, false);
        return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public ChasTransactionSubsidyReloadAction(app.ChasTransactionHistoryActivity repeatWhenObserver) {
        this.IconCompatParcelizer = repeatWhenObserver;
    }
}
