package o;

/**
 * Gets the reply of one web API call once it has arrived (DataResultForwarder hands it on to its
 * target, FragmentResultHandler shows its message).
 */
public interface ResultListener {
    void onResult(ApiResult result);
}
