package o;

/**
 * Builds the text shown for a server error from the response's code and message, as
 * AppUtils.getErrorMessage does for a JSON body: the message (or, without one, the connectivity
 * text), then the code on its own line, except Q0001.
 */
public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    private ErrorMessages() {
    }

    public static String format(String code, String message) {
        String text = message != null ? message
                : "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
        if (code != null && !code.isEmpty() && !code.equalsIgnoreCase("Q0001")) {
            text = text + "\n(Error code: " + code + ")";
        }
        return text;
    }
}
