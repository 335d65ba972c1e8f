package app;

/**
 * A value made by a FieldFactory.
 */
public interface FieldValue {
}
