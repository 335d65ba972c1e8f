/* Stand-in for protobuf nano's message printer (MessageNanoPrinter; the nano runtime is not in the build) behind o.CrossPromotionHelper.toString: one "name: value" line per set public field, repeated fields once per element, nested messages in "name <" ... ">" blocks. */
package o;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Constants {
    private Constants() {
    }

    public static String format(CrossPromotionHelper message) {
        if (message == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        try {
            print(message, "", out);
        } catch (IllegalAccessException e) {
            return "Error printing proto: " + e.getMessage();
        }
        return out.toString();
    }

    private static void print(CrossPromotionHelper message, String indent, StringBuilder out) throws IllegalAccessException {
        for (Field field : message.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(message);
            if (value != null && value.getClass().isArray() && value.getClass().getComponentType() != byte.class) {
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    printValue(field.getName(), Array.get(value, i), indent, out);
                }
            } else {
                printValue(field.getName(), value, indent, out);
            }
        }
    }

    private static void printValue(String name, Object value, String indent, StringBuilder out) throws IllegalAccessException {
        if (value == null) {
            return;
        }
        // Field names are printed as declared and strings are quoted without escaping, unlike the
        // nano runtime's MessageNanoPrinter, which turns camelCase names into underscored ones and
        // escapes string values.
        out.append(indent).append(name);
        if (value instanceof CrossPromotionHelper) {
            out.append(" <\n");
            print((CrossPromotionHelper) value, indent + "  ", out);
            out.append(indent).append(">\n");
        } else if (value instanceof String) {
            out.append(": \"").append(value).append("\"\n");
        } else {
            out.append(": ").append(value).append('\n');
        }
    }
}
