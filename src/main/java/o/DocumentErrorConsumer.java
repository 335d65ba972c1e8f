/*
 * RxJava error consumer for ScreeningDetailActivity. When read.write(error) on
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber is true, it runs
 * DocumentSessionAction; otherwise DocumentErrorHandler gets the error.
 */
package o;

public final class DocumentErrorConsumer implements io.reactivex.functions.Consumer {
    private ScreeningDetailActivity screen;

    @Override
    public final void accept(Object obj) {
        ScreeningDetailActivity documentScreen = screen;
        Throwable error = (Throwable) obj;
        // Both targets are built on every call, though only one runs.
        SingleUnsubscribeOn action = new DocumentSessionAction(documentScreen);
        ErrorCallback handler = new DocumentErrorHandler(documentScreen);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            handler.onError(error);
        }
    }

    public DocumentErrorConsumer(ScreeningDetailActivity documentScreen) {
        screen = documentScreen;
    }
}
