package o;

/**
 * A result's value together with its extra.
 */
public interface ResultPayload {
    Object getValue();

    Object getExtra();
}
