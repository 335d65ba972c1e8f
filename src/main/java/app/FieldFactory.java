/*
 * Single-method factory that builds a FieldValue from a FieldSource.
 */
package app;

public interface FieldFactory {
    FieldValue create(FieldSource source);
}
