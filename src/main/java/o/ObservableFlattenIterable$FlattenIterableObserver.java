package o;

import app.ResultListResponse;

public final class ObservableFlattenIterable$FlattenIterableObserver implements ResponseHandler {
    private ObservableLastSingle write;

    public ObservableFlattenIterable$FlattenIterableObserver(ObservableLastSingle observableLastSingle) {
        this.write = observableLastSingle;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableLastSingle observableLastSingle = this.write;
        ResultListResponse response = (ResultListResponse) parallelFilterTry;
        AppUtils.hideProgress();
        // Shows the text built from the response fields and stays on the screen. Unlike
        // ObservableFlatMapSingle$FlatMapSingleObserver, it sets no result and does not start
        // NextActivity.
        AppUtils.showDialog(observableLastSingle, "", ErrorMessages.format(response.code, response.message), true);
        observableLastSingle.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(8);
    }
}
