package o;

/**
 * Base of the int helpers (BoundedIntMath).
 */
public abstract class IntsBase {
}
