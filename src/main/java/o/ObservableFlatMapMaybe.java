package o;

import android.content.Intent;

import app.DialogHelper;
import app.NextActivity;

public final class ObservableFlatMapMaybe implements ResponseHandler {
    private ObservableJust write;

    public ObservableFlatMapMaybe(ObservableJust observableJust) {
        this.write = observableJust;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableJust observableJust = this.write;
        ParallelFilterTry parallelFilterTry2 = (ParallelRunOn) parallelFilterTry;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableJust, "", ErrorMessages.format(parallelFilterTry2.code, parallelFilterTry2.message));
        AppUtils.saveBackgroundToForeground(observableJust, true);
        // -1 equals Activity.RESULT_OK, so a caller that started this activity for a result sees
        // success. 1001 is the request code NextActivity's result comes back under.
        observableJust.setResult(-1);
        observableJust.startActivityForResult(new Intent(observableJust, NextActivity.class), 1001);
    }
}
