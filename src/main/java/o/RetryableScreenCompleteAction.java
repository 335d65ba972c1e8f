package o;

public final class RetryableScreenCompleteAction implements SingleUnsubscribeOn {
    private ObservableScalarXMap$5 source;

    @Override
    public final void run() {
        this.source.outer.listener.complete();
    }

    public RetryableScreenCompleteAction(ObservableScalarXMap$5 source) {
        super();
        this.source = source;
    }
}
