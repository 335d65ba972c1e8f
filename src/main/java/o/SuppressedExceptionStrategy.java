/*
 * Abstract hook for attaching a suppressed Throwable to another; subclasses decide how.
 */
package o;

abstract class SuppressedExceptionStrategy {
    private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
