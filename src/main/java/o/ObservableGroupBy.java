package o;

public final class ObservableGroupBy implements ResponseHandler {
    private ObservableJoin$JoinDisposable disposable;

    public ObservableGroupBy(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ObservableJoin$JoinDisposable disposable = this.disposable;
        SingleDematerialize response = (SingleDematerialize) result;
        AppUtils.hideProgress();
        // The shown text is built from the response's code and message. The result must be a
        // SingleDematerialize, or the cast throws.
        AppUtils.showDialog(disposable, "", ErrorMessages.format(response.code, response.message), true);
    }
}
