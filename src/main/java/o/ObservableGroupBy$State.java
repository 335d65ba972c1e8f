package o;

public final class ObservableGroupBy$State implements ResponseHandler {
    private ObservableLastMaybe$LastObserver observer;

    public ObservableGroupBy$State(ObservableLastMaybe$LastObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ObservableLastMaybe$LastObserver observer = this.observer;
        observer.data = ((SingleDetach) result).data;
        // Data is stored first so the options menu that invalidateOptionsMenu rebuilds sees the
        // new value.
        observer.invalidateOptionsMenu();
        AppUtils.hideProgress();
    }
}
