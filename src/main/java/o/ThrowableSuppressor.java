/*
 * A SuppressedExceptionStrategy that records the second Throwable on the first through Java's
 * built-in Throwable.addSuppressed.
 */
package o;

final class ThrowableSuppressor extends SuppressedExceptionStrategy {
    @Override
    public final void addSuppressed(Throwable cause, Throwable suppressed) {
        cause.addSuppressed(suppressed);
    }
}
