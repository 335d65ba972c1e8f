package app;

import o.ApiResult;

/**
 * A content reply (ContentApi.fetchContent): the HTML content besides the status, code and
 * message of every result.
 */
public class ContentResult extends ApiResult {
    public String content;
}
