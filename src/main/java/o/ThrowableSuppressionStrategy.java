/*
 * Abstract base with one hook that receives two throwables for suppression reporting.
 */
package o;

abstract class ThrowableSuppressionStrategy {
    private static final Throwable[] EMPTY_THROWABLE_ARRAY = new Throwable[0];

    public abstract void reportSuppression(Throwable th, Throwable th2);
}
