package common;

import o.BaseResponse;

/**
 * Receives one web API response (the success, failure or other branch of a dispatch).
 */
public interface ResponseCallback<T extends BaseResponse> {
    void onResponse(T response);
}
