/*
 * Records suppressed exceptions in a per-throwable list held by a ThrowableCache, rejecting
 * self-suppression and null before anything is stored.
 */
package o;

final class MapSuppressionStrategy extends SuppressedExceptionStrategy {
    private final ThrowableCache suppressed = new ThrowableCache();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressedException) {
        // Checked before null, so when both arguments are null the IllegalArgumentException is
        // thrown.
        if (suppressedException == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressedException);
        } else if (suppressedException != null) {
            this.suppressed.getSuppressed(throwable, true).add(suppressedException);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
