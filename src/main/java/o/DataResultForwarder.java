/*
 * Result callback that hides the progress indicator and passes the result, cast to DataResult, to
 * the target given at construction.
 */
package o;

public final class DataResultForwarder implements ResultListener {
    private DataResultTarget target;

    public DataResultForwarder(DataResultTarget dataResultTarget) {
        this.target = dataResultTarget;
    }

    @Override // o.ResultListener
    public final void onResult(ApiResult result) {
        DataResultTarget dataResultTarget = this.target;
        // Any other result type throws ClassCastException here, before progress is hidden.
        DataResult dataResult = (DataResult) result;
        AppUtils.hideProgress();
        dataResultTarget.handleResult(dataResult);
    }
}
