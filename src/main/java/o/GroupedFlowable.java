package o;

/**
 * The group half of a GroupItemPair; the pair reads no members of it.
 */
public interface GroupedFlowable<T> {
}
