package o;

/**
 * Answer of the server to a new growth measurement: it checks the values and records them, and
 * tells the outcome through the status, code and message alone.
 */
public class ValidationResponse extends BaseResponse {
}
