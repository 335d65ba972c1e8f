package o;

public final class ObservableObserveOn$ObserveOnObserver implements ResponseHandler {
    private ObservableReplay$ReplayObserver observer;
    private ObservableReplay replay;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableReplay observableReplay = this.replay;
        ObservableReplay$ReplayObserver replayObserver = this.observer;
        AppUtils.hideProgress();
        // The empty state is refreshed only if the observer was actually in the list. It receives
        // true once the last entry is gone. The message shows either way.
        if (observableReplay.items.remove(replayObserver)) {
            observableReplay.showEmptyState(observableReplay.items.size() == 0);
        }
        AppUtils.showDialog(observableReplay.getActivity(), "", observableReplay.getString(2131887234));
    }

    public ObservableObserveOn$ObserveOnObserver(ObservableReplay observableReplay, ObservableReplay$ReplayObserver replayObserver) {
        this.replay = observableReplay;
        this.observer = replayObserver;
    }
}
