package app;

import o.ApiResult;

/**
 * A reply whose owner id and detail text make up the message DetailResultCallback shows (as a
 * code and message do).
 */
public class DetailEvent extends ApiResult {
    public String ownerId;
    public String detail;
}
