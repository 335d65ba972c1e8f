package app;

import o.ApiResult;
import o.ResponseHandler;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
    private ResultScreen proxy;

    public ResultConsumer(ResultScreen screen) {
        proxy = screen;
    }

    /**
     * The cast assumes an ApiResult. New success, error and loading actions are built for every
     * event.
     */
    @Override
    public final void accept(Object obj) {
        ResultScreen screen = proxy;
        ResponseHandler.INSTANCE.handle((ApiResult) obj, new ResultSuccessAction(screen), new ResultErrorAction(screen), new ResultLoadingAction(screen));
    }
}
