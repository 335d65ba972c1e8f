package o;

/**
 * A handler of a plain ApiResponse under the name ActivityStarter implements; it is a
 * ResponseHandler&lt;ApiResponse&gt;, so the dispatcher routes to it like any other.
 */
public interface ResultFunc extends ResponseHandler<ApiResponse> {
}
