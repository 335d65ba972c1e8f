package o;

/**
 * A reply carrying one HTML page (HtmlLoadAction renders it).
 */
public class HtmlResponse extends ApiResponse {
    public String html;
}
