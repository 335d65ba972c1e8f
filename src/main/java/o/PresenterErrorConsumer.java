package o;

public final class PresenterErrorConsumer implements io.reactivex.functions.Consumer {
    private Presenter presenter;

    public PresenterErrorConsumer(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Presenter presenter = this.presenter;
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new PresenterAction(presenter);
        ErrorHandler errorHandler = new PresenterErrorHandler(presenter);
        // Errors matching ErrorHandling.FILTER run the presenter action; every other error goes to
        // the presenter's error handler.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            errorHandler.handle(error);
        }
    }
}
