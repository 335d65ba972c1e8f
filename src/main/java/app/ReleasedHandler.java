package app;

import o.ApiResult;

import o.ResponseHandler;
import o.ReleasedFailureHandler;

public final class ReleasedHandler
        implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(Object value) {
        BaseFragment baseFragment = fragment;
        // Accepts any ApiResult. Dispatch gets the released success, failure and error
        // handlers for this fragment.
        ApiResult event = (ApiResult) value;
        ResponseHandler.INSTANCE.handle(event, new SubmissionSuccessHandler(baseFragment), new ReleasedFailureHandler(baseFragment), new AcquiredHandler(baseFragment));
    }

    private BaseFragment fragment;

    public ReleasedHandler(BaseFragment baseFragment)
    {
        fragment = baseFragment;
    }
}
