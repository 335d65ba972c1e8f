package o;

import io.reactivex.functions.Consumer;

public final class ObservableGroupJoin implements Consumer {
    private ObservableLastMaybe$LastObserver observer;

    public ObservableGroupJoin(ObservableLastMaybe$LastObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void accept(Object obj) {
        ObservableLastMaybe$LastObserver observer = this.observer;
        ResponseHandler stateHandler = new ObservableGroupBy$State(observer);
        ResponseHandler messageHandler = new ObservableGroupBy$GroupedUnicast(observer);
        // The compare ignores case, so "s" also takes the state path, and a null status throws
        // here. Both handlers are created on every call, whichever one runs.
        SingleDetach response = (SingleDetach) obj;
        // Status "S" takes the state path; any other status shows the response message.
        if (response.status.equalsIgnoreCase("S")) {
            stateHandler.apply(response);
        } else {
            messageHandler.apply(response);
        }
    }
}
