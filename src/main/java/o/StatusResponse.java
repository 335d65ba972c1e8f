package o;

/**
 * A web API reply that carries only its status, code and message.
 */
public class StatusResponse extends BaseResponse {
}
