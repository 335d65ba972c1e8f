package o;

/**
 * The group half of a Cancellable pair; the pair reads no members of it.
 */
public interface GroupedFlowable<T> {
}
