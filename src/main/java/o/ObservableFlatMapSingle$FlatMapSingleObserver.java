package o;

import android.content.Intent;

import app.DialogHelper;
import app.NextActivity;
import app.ResultListResponse;

public final class ObservableFlatMapSingle$FlatMapSingleObserver implements ResponseHandler {
    private ObservableLastSingle read;

    public ObservableFlatMapSingle$FlatMapSingleObserver(ObservableLastSingle observableLastSingle) {
        this.read = observableLastSingle;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableLastSingle observableLastSingle = this.read;
        // A ResultListResponse is required; any other ParallelFilterTry throws ClassCastException
        // here.
        ResultListResponse response = (ResultListResponse) parallelFilterTry;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableLastSingle, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(observableLastSingle, true);
        observableLastSingle.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(8);
        // -1 is Activity.RESULT_OK. The view is hidden before NextActivity starts, and request
        // code 1001 matches the other handlers that launch NextActivity.
        observableLastSingle.setResult(-1);
        observableLastSingle.startActivityForResult(new Intent(observableLastSingle, NextActivity.class), 1001);
    }
}
