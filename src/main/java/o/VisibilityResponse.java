package o;

/**
 * The server's reply on whether the overview's status panel is shown.
 */
public class VisibilityResponse extends BaseResponse {
    public boolean visible;
}
