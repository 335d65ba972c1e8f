package o;

/**
 * The base of the small value classes (one or two fields, with equals, hashCode and toString over
 * them) that carry one step's result.
 */
public abstract class ValueObject {
}
