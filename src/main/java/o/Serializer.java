package o;

/**
 * The serializer a ModelScanner hands out.
 */
public interface Serializer {
}
