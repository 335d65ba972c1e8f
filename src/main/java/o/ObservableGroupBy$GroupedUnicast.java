package o;

public final class ObservableGroupBy$GroupedUnicast implements ResponseHandler {
    private ObservableLastMaybe$LastObserver observer;

    public ObservableGroupBy$GroupedUnicast(ObservableLastMaybe$LastObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ObservableLastMaybe$LastObserver observer = this.observer;
        SingleDetach response = (SingleDetach) result;
        // Unlike ObservableGroupBy, the message is shown before AppUtils.hideProgress() runs. The
        // result must be a SingleDetach.
        AppUtils.showDialog(observer, "", ErrorMessages.format(response.code, response.message), true);
        AppUtils.hideProgress();
    }
}
