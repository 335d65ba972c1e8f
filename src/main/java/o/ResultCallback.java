package o;

/**
 * Receives one parsed result. T must be an ApiResult type (its implementers take ApiResult).
 */
public interface ResultCallback<T extends ApiResult> {
    void onResult(T t);
}
