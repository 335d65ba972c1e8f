package o;

/**
 * The alert text of a reply's code and message, under the name the request handlers use: resolve
 * gives the same text as ErrorMessages.format.
 */
public final class MessageResolver {
    public static final MessageResolver INSTANCE = new MessageResolver();

    private MessageResolver() {
    }

    public static String resolve(String code, String message) {
        return ErrorMessages.format(code, message);
    }
}
