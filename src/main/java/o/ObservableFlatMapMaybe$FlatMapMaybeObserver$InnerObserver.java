package o;

import io.reactivex.functions.Consumer;

public final class ObservableFlatMapMaybe$FlatMapMaybeObserver$InnerObserver implements Consumer {
    private HtmlPageActivity RemoteActionCompatParcelizer_3;

    public ObservableFlatMapMaybe$FlatMapMaybeObserver$InnerObserver(HtmlPageActivity observableJust) {
        this.RemoteActionCompatParcelizer_3 = observableJust;
    }

    @Override
    public final void accept(Object obj) {
        // Argument order matters: the web view loader, the success-and-navigate handler and the
        // alert-only handler sit in the same positions as in SharedResultsResponseConsumer.
        ResponseHandler.INSTANCE.handle((HtmlResponse) obj, new HtmlPageLoadCallback(this.RemoteActionCompatParcelizer_3), new HtmlPageFailureCallback(this.RemoteActionCompatParcelizer_3), new ObservableFlatMapCompletableCompletable$FlatMapCompletableMainObserver(this.RemoteActionCompatParcelizer_3));
    }
}
