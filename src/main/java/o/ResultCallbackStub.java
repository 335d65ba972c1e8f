/*
 * Receives each ResultData callback, wraps it in a new ResultWrapper and forwards the wrapper to
 * the listener captured at construction.
 */
package o;

public final class ResultCallbackStub extends CallbackStub {
    private final RemoteService.Listener listener;
    public ResultCallbackStub(RemoteService service, RemoteService.Listener listener) {
        super();
        this.listener = listener;
    }
    @Override
    public final void onResult(ResultData data) {
        RemoteService.Listener resultListener = this.listener;
        ResultWrapper wrapper = new ResultWrapper(data);
        resultListener.onResult(wrapper);
    }
}
