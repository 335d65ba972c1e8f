package o;

/**
 * A session SessionValueProvider closes each time it is invoked.
 */
public interface Session {
    void close();
}
