package o;


public final class ObservableFromPublisher implements SingleUnsubscribeOn {
    private ObservableLastMaybe$LastObserver$2 RemoteActionCompatParcelizer;

    public ObservableFromPublisher(ObservableLastMaybe$LastObserver$2 listener) {
        this.RemoteActionCompatParcelizer = listener;
    }

    @Override
    public final void run() {
        ObservableLastMaybe$LastObserver$2 listener = this.RemoteActionCompatParcelizer;
        AppUtils.hideProgress();
        AuthRunner handler = AuthRunnerProvider.getAuthRunner();
        ObservableLastMaybe$LastObserver observableLastMaybe$LastObserver = listener.this$0;
        // The activity reached through listener.this$0 is passed as both of the first two
        // arguments, with null as the third, as in the ObservableJust and ObservableLastSingle
        // variants.
        handler.launchActivity(observableLastMaybe$LastObserver, observableLastMaybe$LastObserver, null);
    }
}
