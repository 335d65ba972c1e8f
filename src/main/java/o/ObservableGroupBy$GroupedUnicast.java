package o;

public final class ObservableGroupBy$GroupedUnicast implements SingleZipArray$SingletonArrayFunc {
    private ObservableLastMaybe$LastObserver observer;

    public ObservableGroupBy$GroupedUnicast(ObservableLastMaybe$LastObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onResult(ParallelFilterTry result) {
        ObservableLastMaybe$LastObserver observer = this.observer;
        SingleDetach response = (SingleDetach) result;
        // Unlike ObservableGroupBy, the message is shown before deleteContents.read() runs. The
        // result must be a SingleDetach.
        deleteContents.showMessage(observer, "", ErrorMessages.format(response.code, response.message), true);
        deleteContents.read();
    }
}
