package o;

/**
 * A source a ResponseSourceConverter converts into its result type.
 */
public interface ResponseSource {
}
