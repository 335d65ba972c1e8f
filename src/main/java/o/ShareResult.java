package o;

/**
 * The web API's reply to a share request: only the common status, code, message and description.
 */
public class ShareResult extends ApiResult {
}
