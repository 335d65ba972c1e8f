package o;

/**
 * The item half of a GroupItemPair; the pair reads no members of it.
 */
public interface Item {
}
