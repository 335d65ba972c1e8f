/*
 * Handles an error delivered to this RxJava consumer using one shared StreamAllocation: a
 * DiabetesRiskSignInAction built on it runs when the static read checker accepts the error,
 * otherwise the allocation's handleError receives it.
 */
package o;

public final class EserviceSubmitErrorConsumer implements io.reactivex.functions.Consumer {

    private StreamAllocation streamAllocation;

    public EserviceSubmitErrorConsumer(StreamAllocation streamAllocation) {
        this.streamAllocation = streamAllocation;
    }

    @Override
    public final void accept(Object value) {
        final StreamAllocation allocation = streamAllocation;
        // The cast assumes every delivered value is a Throwable; any other value fails here with a
        // ClassCastException.
        Throwable error = (Throwable) value;
        final SingleUnsubscribeOn task = new DiabetesRiskSignInAction(allocation);
        final ErrorCallback errorHandler = (throwable) -> {allocation.handleError(throwable);};
        // errors recognised by the checker run the task, any other error goes to the handler
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            task.run();
        } else {
            errorHandler.onError(error);
        }
    }
}
