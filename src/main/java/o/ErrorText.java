package o;

/**
 * The message text of a failed request, under the name the session-expiry handlers use: compose
 * gives the same text as ErrorMessages.format (the server's message, or the connectivity message,
 * with the error code appended).
 */
public final class ErrorText {
    public static final ErrorText INSTANCE = new ErrorText();

    private ErrorText() {
    }

    public static String compose(String code, String message) {
        return ErrorMessages.format(code, message);
    }
}
