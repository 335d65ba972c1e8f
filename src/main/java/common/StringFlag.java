/*
 * ConfigFlag subclass with a String default; convert passes strings through and returns null for
 * any other type, without logging.
 */
package common;

final class StringFlag extends ConfigFlag {
    StringFlag(FlagFactory factory, String name, String defaultValue, boolean option) {
        super(factory, name, defaultValue, true);
    }

    @Override
    final Object convert(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }
}
