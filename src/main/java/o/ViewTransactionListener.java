package o;

import android.view.View;

final class ViewTransactionListener implements View.OnClickListener {
    private ObservableRetryPredicate predicate;

    @Override
    public final void onClick(View v) {
        ObservableScan observableScan = this.predicate.ComponentActivity$5;
        // Uses the picked year when MediaBrowserCompat$ItemReceiver is set and read_3 otherwise,
        // the same choice the spinner listener makes. The flag must be non-null to unbox.
        String str = observableScan.MediaBrowserCompat$ItemReceiver.booleanValue() ? observableScan.RemoteActionCompatParcelizer : observableScan.read_3;
        observableScan.MediaSessionCompat$QueueItem.IconCompatParcelizer(str);
    }

    ViewTransactionListener(ObservableRetryPredicate observableRetryPredicate) {
        this.predicate = observableRetryPredicate;
    }
}
