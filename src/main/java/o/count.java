package o;

/**
 * Holder of read, the value an Exceptions implementation supplies.
 */
public final class count {
    private count() {
    }

    public interface read {
    }
}
