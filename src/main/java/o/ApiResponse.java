package o;

/**
 * A web API response: the result fields every response carries.
 */
public class ApiResponse extends ApiResult {
}
