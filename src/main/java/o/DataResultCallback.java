/*
 * Forwards each API result to the stored ResultHandler after casting it to DataResult, so any
 * other ApiResult subtype throws ClassCastException.
 */
package o;

public final class DataResultCallback implements ResponseHandler<ApiResult> {
    private ResultHandler handler;

    public DataResultCallback(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void apply(ApiResult result) {
        handler.handleResult("To DO", (DataResult) result);
    }
}
