package app;

/**
 * What a schema reports about itself: its default, whether it is enabled and its mode.
 * UnsupportedSchemaInfo stands for a schema that cannot answer any of these.
 */
interface SchemaInfo {
    SchemaDefault getDefault();

    boolean isEnabled();

    int getMode();
}
