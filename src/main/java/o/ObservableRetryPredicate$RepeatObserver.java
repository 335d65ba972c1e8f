package o;

import kotlin.Unit;

public final class ObservableRetryPredicate$RepeatObserver implements kotlin.jvm.functions.Function0 {
    private ObservableRetryWhen$RepeatWhenObserver IconCompatParcelizer;

    @Override
    public final Object invoke() {
        ObservableRetryWhen$RepeatWhenObserver repeatWhenObserver = this.IconCompatParcelizer;
        // Takes the year at the spinner's selected position from the RatingCompat list.
        String str = repeatWhenObserver.RatingCompat.get(repeatWhenObserver.MediaMetadataCompat.getSelectedItemPosition());
        // The checkbox state is passed only while its view is VISIBLE (0). Otherwise both flags
        // are sent as false.
        if (repeatWhenObserver.MediaDescriptionCompat.getVisibility() == 0) {
            repeatWhenObserver.MediaBrowserCompat$ItemReceiver.MediaBrowserCompat$CustomActionResultReceiver(str, true, repeatWhenObserver.MediaDescriptionCompat.isChecked());
            return Unit.INSTANCE;
        }
        repeatWhenObserver.MediaBrowserCompat$ItemReceiver.MediaBrowserCompat$CustomActionResultReceiver(str, false, false);
        return Unit.INSTANCE;
    }

    public ObservableRetryPredicate$RepeatObserver(ObservableRetryWhen$RepeatWhenObserver repeatWhenObserver) {
        this.IconCompatParcelizer = repeatWhenObserver;
    }
}
