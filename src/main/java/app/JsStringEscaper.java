package app;

/**
 * Makes a text safe inside a single-quoted JavaScript string literal: backslashes, quotes and line
 * breaks are escaped, e.g. it's becomes it\'s.
 */
public final class JsStringEscaper {
    private JsStringEscaper() {
    }

    public static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    out.append("\\\\");
                    break;
                case '\'':
                    out.append("\\'");
                    break;
                case '"':
                    out.append("\\\"");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
