package o;

public final class ObservableOnErrorNext implements SingleUnsubscribeOn {
    private ObservableReplay replay;

    @Override
    public final void run() {
        ObservableReplay observableReplay = this.replay;
        AppUtils.hideProgress();
        // Tags the retry with the "IDENTIFIER_GET_CAREGIVER_LIST" identifier, unlike the
        // supplier-based retries.
        ObservableDoFinally$DoFinallyObserver.getInstance().read(observableReplay, observableReplay, "IDENTIFIER_GET_CAREGIVER_LIST");
    }

    public ObservableOnErrorNext(ObservableReplay observableReplay) {
        this.replay = observableReplay;
    }
}
