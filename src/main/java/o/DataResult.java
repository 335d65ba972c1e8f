package o;

/**
 * The reply to a data request: the status, code and message every result carries. Its listeners
 * cast the ApiResult they get to it before handing it on.
 */
public class DataResult extends ApiResult {
}
