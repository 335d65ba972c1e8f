package o;

/**
 * The item half of a Cancellable pair; the pair reads no members of it.
 */
public interface Item {
}
