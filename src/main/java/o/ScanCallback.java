package o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Row-tap handler for the transaction list. The completed flag lets
 * only one balance request start until it is reset, as onStop does.
 */
final class ScanCallback implements app.TransactionAdapter.RowListener {
    private ObservableRetryPredicate activity;

    @Override
    public final void read(ObservableScalarXMap$ScalarDisposable chasTransaction) {
        ChasClaimSummaryPresenter observableScan = this.activity.ComponentActivity$5;
        if (!observableScan.completed) {
            String dataModelBalanceFieldMapping = ObservableScalarXMap.fromViewModel(chasTransaction.status).getDataModelBalanceFieldMapping();
            observableScan.completed = Boolean.TRUE;
            observableScan.view.showContent(Boolean.FALSE);
            observableScan.view.showLoading(observableScan.completed);
            // Falls back to defaultType when no year has been picked. The request runs on the io
            // scheduler and results arrive on the main thread, where views can be touched.
            String year = observableScan.selectedType == null ? observableScan.defaultType : observableScan.selectedType;
            observableScan.service.getChasBalance(observableScan.patientId, year, dataModelBalanceFieldMapping).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScanResponseObserver(observableScan));
        }
    }

    ScanCallback(ObservableRetryPredicate observableRetryPredicate) {
        this.activity = observableRetryPredicate;
    }
}
