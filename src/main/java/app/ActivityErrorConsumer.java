package app;

public final class ActivityErrorConsumer implements io.reactivex.functions.Consumer {
    private HostActivity activity;

    @Override
    public final void accept(Object o) {
        HostActivity activity = this.activity;
        Throwable e = (Throwable) o;
        FallbackAction fallback = new ActivityFallbackAction(activity);
        ErrorHandler handler = new ActivityErrorHandler(activity);
        // Matched errors run the fallback navigation instead of the handler. Every other error
        // goes to the handler, and never both.
        if (ErrorChecker.INSTANCE.matches(e)) {
            fallback.run();
            return;
        }
        handler.handle(e);
    }

    public ActivityErrorConsumer(HostActivity activity) {
        this.activity = activity;
    }
}
