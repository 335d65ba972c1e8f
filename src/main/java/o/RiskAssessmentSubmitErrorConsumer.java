package o;

import android.view.View;
import io.reactivex.functions.Consumer;

/** A failed StreamAllocation.recordResponse call: the progress bar goes and the connectivity alert shows. */
public final class RiskAssessmentSubmitErrorConsumer implements Consumer<Throwable> {
    private final StreamAllocation activity;

    public RiskAssessmentSubmitErrorConsumer(StreamAllocation activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        this.activity.onLoadError(error);
    }
}
