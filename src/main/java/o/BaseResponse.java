package o;

/**
 * The base of the web API's response classes (the Kotlin responses extend it, as do the Java
 * models that name it).
 */
public class BaseResponse extends ApiResponse {
}
