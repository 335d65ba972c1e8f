package o;

public final class ClickResultConsumer implements io.reactivex.functions.Consumer {
    private ActivityClickListener listener;

    @Override
    public final void accept(Object object) {
        ActivityClickListener listener = this.listener;
        // Every accepted object must be an ActionResult. Each call builds fresh success, error and
        // complete handlers.
        ResponseHandler.INSTANCE.handle((ActionResult) object, new ResultSuccessHandler(listener), new ResultErrorHandler(listener), new ResultCompleteHandler(listener));
    }

    public ClickResultConsumer(ActivityClickListener activityClickListener) {
        this.listener = activityClickListener;
    }
}
