package o;

/**
 * A reply HtmlErrorConsumer handles: the status code and message every reply carries, and an
 * error code whose message may hold HTML (code ISDH0001).
 */
public class HtmlErrorResponse extends ValueObject {
    public String code;
    public String message;
    public String errorCode;
    public String errorMessage;
}
