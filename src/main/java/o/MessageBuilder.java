package o;

/**
 * The alert text of a reply's code and message, under the name the result handlers use: build
 * gives the same text as ErrorMessages.format.
 */
public final class MessageBuilder {
    public static final MessageBuilder INSTANCE = new MessageBuilder();
    public static final MessageBuilder instance = INSTANCE;

    private MessageBuilder() {
    }

    public static String build(String code, String message) {
        return ErrorMessages.format(code, message);
    }
}
