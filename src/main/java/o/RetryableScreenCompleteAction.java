/*
 * When run, calls complete on the outer listener of the given RetryableScreenRequest, looking it
 * up each time.
 */
package o;

public final class RetryableScreenCompleteAction implements SingleUnsubscribeOn {
    private RetryableScreenRequest source;

    @Override
    public final void run() {
        this.source.outer.listener.complete();
    }

    public RetryableScreenCompleteAction(RetryableScreenRequest source) {
        super();
        this.source = source;
    }
}
