package o;

/**
 * The text of the dialog shown for a response that did not succeed. A warning ("W") carries a
 * message meant for the user and is shown as it is; any other status shows the server's message
 * (or a general one when it sent none) followed by its code in brackets, e.g. "Record not found.
 * (E1003)".
 */
public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static String build(String status, String message, String code) {
        if ("W".equals(status) && message != null && !message.isEmpty()) {
            return message;
        }
        String text = message == null || message.isEmpty() ? "We are unable to process your request right now." : message;
        return code == null || code.isEmpty() ? text : text + " (" + code + ")";
    }
}
