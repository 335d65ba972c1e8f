package app;

/** An error reply of the web API: its code and message. */
public class ErrorResponse {
    public String code;
    public String message;
}
