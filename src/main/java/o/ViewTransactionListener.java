package o;

import android.view.View;

final class ViewTransactionListener implements View.OnClickListener {
    private ObservableRetryPredicate predicate;

    @Override
    public final void onClick(View v) {
        ChasClaimSummaryPresenter observableScan = this.predicate.ComponentActivity$5;
        // Uses the picked year when hasLoaded is set and defaultType otherwise,
        // the same choice the spinner listener makes. The flag must be non-null to unbox.
        String str = observableScan.hasLoaded.booleanValue() ? observableScan.selectedType : observableScan.defaultType;
        observableScan.listener.openTransactions(str);
    }

    ViewTransactionListener(ObservableRetryPredicate observableRetryPredicate) {
        this.predicate = observableRetryPredicate;
    }
}
