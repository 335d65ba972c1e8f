package o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Row-tap handler for the transaction list. The MediaBrowserCompat$SearchResultReceiver flag lets
 * only one balance request start until it is reset, as onStop does.
 */
final class ScanCallback implements ObservableScan$ScanObserver.IconCompatParcelizer {
    private ObservableRetryPredicate activity;

    @Override
    public final void read(ObservableScalarXMap$ScalarDisposable chasTransaction) {
        ObservableScan observableScan = this.activity.ComponentActivity$5;
        if (!observableScan.MediaBrowserCompat$SearchResultReceiver) {
            String dataModelBalanceFieldMapping = ObservableRetryBiPredicate.fromViewModel(chasTransaction.MediaBrowserCompat$MediaItem).getDataModelBalanceFieldMapping();
            observableScan.MediaBrowserCompat$SearchResultReceiver = Boolean.TRUE;
            observableScan.MediaBrowserCompat$MediaItem.read(Boolean.FALSE);
            observableScan.MediaBrowserCompat$MediaItem.MediaBrowserCompat$CustomActionResultReceiver(observableScan.MediaBrowserCompat$SearchResultReceiver);
            // Falls back to read_3 when no year has been picked. The request runs on the io
            // scheduler and results arrive on the main thread, where views can be touched.
            String year = observableScan.RemoteActionCompatParcelizer == null ? observableScan.read_3 : observableScan.RemoteActionCompatParcelizer;
            observableScan.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.read(observableScan.RatingCompat, year, dataModelBalanceFieldMapping).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObservableScan$1(observableScan));
        }
    }

    ScanCallback(ObservableRetryPredicate observableRetryPredicate) {
        this.activity = observableRetryPredicate;
    }
}
