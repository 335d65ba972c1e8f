package app;

/**
 * The default a SchemaInfo hands out.
 */
interface SchemaDefault {
}
