package o;

public final class ObservableGroupBy$State implements SingleZipArray$SingletonArrayFunc {
    private ObservableLastMaybe$LastObserver observer;

    public ObservableGroupBy$State(ObservableLastMaybe$LastObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onResult(ParallelFilterTry result) {
        ObservableLastMaybe$LastObserver observer = this.observer;
        observer.data = ((SingleDetach) result).data;
        // Data is stored first so the options menu that invalidateOptionsMenu rebuilds sees the
        // new value.
        observer.invalidateOptionsMenu();
        AppUtils.hideProgress();
    }
}
