package o;

/**
 * The alert text of a response's status and message, under the name the record handlers use:
 * format gives the same text as ErrorMessages.format.
 */
public final class ResponseMessages {
    public static final ResponseMessages INSTANCE = new ResponseMessages();

    private ResponseMessages() {
    }

    public static String format(String status, String message) {
        return ErrorMessages.format(status, message);
    }
}
