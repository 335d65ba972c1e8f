package o;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    private ResultHost reply;

    public ResultConsumer(ResultHost host) {
        this.reply = host;
    }

    @Override
    public final void accept(Object obj) {
        ResultHost host = this.reply;
        LoadResult loadResult = (LoadResult) obj;
        // A result arriving after the host stopped being active is dropped rather than dispatched.
        if (host.isActive()) {
            ResponseHandler.INSTANCE.handle(loadResult, new SuccessAction(host), new FailureAction(host), new LoadingAction(host));
        }
    }
}
