package app;

import o.ResponseHandler;

public final class FailureHandler
        implements io.reactivex.functions.Consumer
{
    /**
     * The cast throws for anything but an ApiResult. Dispatch gets the success, return-home
     * and message handlers.
     */
    @Override
    public void accept(Object value) {
        BaseFragment baseFragment = fragment;
        o.ApiResult event = (o.ApiResult) value;
        ResponseHandler.INSTANCE.handle(event, new SubmissionSuccessHandler(baseFragment), new ReturnHomeHandler(baseFragment), new AcquiredHandler(baseFragment));
    }

    private BaseFragment fragment;

    public FailureHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
