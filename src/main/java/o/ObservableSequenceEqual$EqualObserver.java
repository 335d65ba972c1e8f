package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetTickerMessageResponse;

/**
 * On a ticker response, sends a connectionPreface activity to ObservableElementAt when
 * IconCompatParcelizer(status, "M") is false. Other activities are left alone.
 */
public final class ObservableSequenceEqual$EqualObserver implements io.reactivex.functions.Consumer {
    private ObservableSkip$SkipObserver observer;

    @Override
    public final void accept(Object response) {
        ObservableSkip$SkipObserver activity = this.observer;
        SingleUsing it = (GetTickerMessageResponse) response;
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity instanceof connectionPreface) {
            Intrinsics.checkNotNullParameter(it,
                    "response");
            if (!Intrinsics.areEqual((Object) it.getStatus(),
                    (Object) "M")) {

                Intent maintenanceIntent = new Intent(activity, ObservableElementAt.class);
                // 603979776 is 0x24000000, which is FLAG_ACTIVITY_CLEAR_TOP |
                // FLAG_ACTIVITY_SINGLE_TOP.
                maintenanceIntent.setFlags(603979776);

                activity.startActivity(maintenanceIntent);
                // Finishing after starting the new screen removes the current one from the back
                // stack.
                activity.finish();
            }
        }
    }

    public ObservableSequenceEqual$EqualObserver(ObservableSkip$SkipObserver activity) {
        this.observer = activity;
    }
}
