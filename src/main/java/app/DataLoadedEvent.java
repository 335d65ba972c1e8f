package app;

import o.ApiResult;

/**
 * The server's reply to a data load: the status, code and message every result carries. Its
 * failure handler shows the message formatted from them.
 */
public class DataLoadedEvent extends ApiResult {
}
