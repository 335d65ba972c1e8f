package app;

/**
 * Input a FieldFactory turns into a FieldValue.
 */
public interface FieldSource {
}
