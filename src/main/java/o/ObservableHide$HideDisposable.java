package o;

public final class ObservableHide$HideDisposable implements ResponseHandler {
    private ObservableLift lift;

    public ObservableHide$HideDisposable(ObservableLift lift) {
        this.lift = lift;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ObservableLift lift = this.lift;
        SingleDelayWithSingle$OtherObserver response = (SingleDelayWithSingle$OtherObserver) result;
        AppUtils.hideProgress();
        AppUtils.showDialog(lift, "", ErrorMessages.format(response.code, response.message), true);
    }
}
