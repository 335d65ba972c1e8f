package o;

import io.reactivex.functions.Consumer;

public final class HtmlPageResponseConsumer implements Consumer {
    private HtmlPageActivity RemoteActionCompatParcelizer_3;

    public HtmlPageResponseConsumer(HtmlPageActivity observableJust) {
        this.RemoteActionCompatParcelizer_3 = observableJust;
    }

    @Override
    public final void accept(Object obj) {
        // Argument order matters: the web view loader, the success-and-navigate handler and the
        // alert-only handler sit in the same positions as in SharedResultsResponseConsumer.
        ResponseHandler.INSTANCE.handle((HtmlResponse) obj, new HtmlPageLoadCallback(this.RemoteActionCompatParcelizer_3), new HtmlPageFailureCallback(this.RemoteActionCompatParcelizer_3), new HtmlPageErrorAlertHandler(this.RemoteActionCompatParcelizer_3));
    }
}
