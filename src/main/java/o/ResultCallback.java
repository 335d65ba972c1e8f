package o;

/**
 * Receives one parsed result. T must be a BaseResponse type.
 */
public interface ResultCallback<T extends BaseResponse> {
    void onResult(T t);
}
