/*
 * SchemaInfo whose every method throws NoSuchMethodError, so any call on it fails at once instead
 * of returning a value.
 */
package app;

final class UnsupportedSchemaInfo implements SchemaInfo {
    UnsupportedSchemaInfo() {
    }

    @Override
    public final SchemaDefault getDefault() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getMode() {
        throw new NoSuchMethodError();
    }
}
