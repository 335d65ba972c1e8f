package o;

/**
 * A reply that carries only the server's status and message (ApiResponse's fields), shown to the
 * user as an alert.
 */
public class MessageResponse extends ApiResponse {
}
